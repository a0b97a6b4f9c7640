/*
 * Handles clicks on the startup screen's dialogs by a fixed code. Codes 0 and 6 close the info
 * dialog. Codes 1–3 open paired items. Codes 4 and 5 settle the rate prompt. Codes 7–9 restart the
 * sleep timer and share a click counter. Codes 10, 11 and the default close the menu dialog while
 * leaving, minimizing or finishing. Unlike the player listeners, dialogs are dismissed here
 * without a null check, so each dialog must exist before its buttons can be clicked.
 */
package app.favorite.click;

import android.content.Intent;
import android.view.View;

import net.evmevo.rap7toun.Act_Menu;
import net.evmevo.rap7toun.Act_Player;
import net.evmevo.rap7toun.Act_Startup;
import net.evmevo.rap7toun.R;

public final class StartupClickHandler implements View.OnClickListener {
    public final Act_Startup startup;
    public final int action;

    public StartupClickHandler(Act_Startup act_Startup, int i) {
        this.action = i;
        this.startup = act_Startup;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Act_Startup act_Startup = this.startup;
        switch (action) {
            case 0:
                // Precondition: infoDialog is non-null when this listener fires.
                act_Startup.infoDialog.dismiss();
                return;
            case 1:
                act_Startup.openPairedItem(act_Startup.pairedItem1, act_Startup.pairedExtra1, 1);
                return;
            case 2:
                act_Startup.openPairedItem(act_Startup.pairedItem2, act_Startup.pairedExtra2, 2);
                return;
            case 3:
                act_Startup.openPairedItem(act_Startup.pairedItem3, act_Startup.pairedExtra3, 3);
                return;
            case 4:
                // Same rate scheme as the player: 201 is saved so the every-third-session prompt
                // stays off until the count passes 450. The store page opened is this app's own
                // package.
                act_Startup.sessionCount = 201;
                act_Startup.getApplicationContext().getSharedPreferences(act_Startup.prefsName, 0).edit().putInt("session", act_Startup.sessionCount).apply();
                act_Startup.rateDialog.dismiss();
                Act_Player.openStorePage(act_Startup, act_Startup.getPackageName());
                return;
            case 5:
                // "Later": the count moves up by one and is saved, so the next prompt depends on
                // the new value being a multiple of 3.
                act_Startup.sessionCount++;
                act_Startup.getApplicationContext().getSharedPreferences(act_Startup.prefsName, 0).edit().putInt("session", act_Startup.sessionCount).apply();
                act_Startup.rateDialog.dismiss();
                return;
            case 6:
                act_Startup.infoDialog.dismiss();
                return;
            case 7:
                // Any queued sleep task is removed first, so restarting the timer leaves only one
                // pending.
                if (act_Startup.sleepTimerRunning) {
                    act_Startup.sleepHandler.removeCallbacks(act_Startup.sleepTask);
                }
                // Adds to the running total rather than replacing it. From 0, one click gives
                // 121000 and a second gives 242000; a case 8 click after that gives 543000.
                long shortTimer = act_Startup.sleepTimerMillis + 121000;
                act_Startup.sleepTimerMillis = shortTimer;
                act_Startup.startSleepTimer(shortTimer);
                int shortCount = act_Startup.timerClickCount + 1;
                act_Startup.timerClickCount = shortCount;
                // Cases 7, 8 and 9 share timerClickCount, so handleThirdClick runs on the 3rd,
                // 6th, 9th… click across all three buttons.
                if (shortCount % 3 == 0) {
                    act_Startup.handleThirdClick();
                }
                return;
            case 8:
                if (act_Startup.sleepTimerRunning) {
                    act_Startup.sleepHandler.removeCallbacks(act_Startup.sleepTask);
                }
                long longTimer = act_Startup.sleepTimerMillis + 301000;
                act_Startup.sleepTimerMillis = longTimer;
                act_Startup.startSleepTimer(longTimer);
                int longCount = act_Startup.timerClickCount + 1;
                act_Startup.timerClickCount = longCount;
                if (longCount % 3 == 0) {
                    act_Startup.handleThirdClick();
                }
                return;
            case 9:
                if (act_Startup.sleepTimerRunning) {
                    act_Startup.sleepHandler.removeCallbacks(act_Startup.sleepTask);
                }
                // The pause icon is set and the timer is started with 0. sleepTimerMillis itself
                // is left unchanged, so a later case 7 or 8 click adds to its old value.
                act_Startup.playPauseIcon.setImageResource(R.drawable.pause);
                act_Startup.startSleepTimer(0);
                int resetCount = act_Startup.timerClickCount + 1;
                act_Startup.timerClickCount = resetCount;
                if (resetCount % 3 == 0) {
                    act_Startup.handleThirdClick();
                }
                return;
            case 10:
                // Same as the player menu's return: stop, dismiss, open the menu screen with a
                // fade, then finish so Back does not return here.
                act_Startup.StopAndClose(view);
                act_Startup.menuDialog.dismiss();
                act_Startup.startActivity(new Intent(act_Startup, Act_Menu.class));
                act_Startup.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                act_Startup.finish();
                return;
            case 11:
                // The dialog is dismissed after minimizeApp, so it is closed when the user
                // returns.
                act_Startup.minimizeApp(view);
                act_Startup.menuDialog.dismiss();
                return;
            default:
                // Codes 12 and up, and any negative code, stop playback, close the menu and finish
                // without opening another screen.
                act_Startup.StopAndClose(view);
                act_Startup.menuDialog.dismiss();
                act_Startup.finish();
                return;
        }
    }
}
