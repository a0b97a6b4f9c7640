/*
 * Handles clicks from the player's rate dialog and related buttons by a fixed action code. Most
 * codes open items through openItem or openPairedItem. Codes 18 and the default open store pages
 * named by string resources. Codes 10 and 12 update sessionCount, save it to shared preferences
 * under "session" and close rateDialog. The rate-prompt check in StartupDialogTask reads that
 * saved count.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Player;
import net.evmevo.rap7toun.R;

public final class PlayerRateClick implements View.OnClickListener {
    public final Act_Player player;
    public final int action;

    public PlayerRateClick(Act_Player act_Player, int i) {
        this.action = i;
        this.player = act_Player;
    }

    @Override
    public final void onClick(View view) {
        // The field is copied into a local only for the switch; the value is the same.
        int action = this.action;
        Act_Player act_Player = this.player;
        switch (action) {
            case 0:
                act_Player.openItem(act_Player.item104,104);
                return;
            case 1:
                act_Player.openPairedItem(act_Player.pairedItem93, act_Player.pairedExtra93,93);
                return;
            case 2:
                act_Player.openPairedItem(act_Player.pairedItem94, act_Player.pairedExtra94,94);
                return;
            case 3:
                act_Player.openPairedItem(act_Player.pairedItem95, act_Player.pairedExtra95,95);
                return;
            case 4:
                act_Player.openPairedItem(act_Player.pairedItem96, act_Player.pairedExtra96,96);
                return;
            case 5:
                act_Player.openPairedItem(act_Player.pairedItem97, act_Player.pairedExtra97,97);
                return;
            case 6:
                act_Player.openPairedItem(act_Player.pairedItem98, act_Player.pairedExtra98,98);
                return;
            case 7:
                act_Player.openPairedItem(act_Player.pairedItem99, act_Player.pairedExtra99,99);
                return;
            case 8:
                act_Player.openPairedItem(act_Player.pairedItem100, act_Player.pairedExtra100,100);
                return;
            case 9:
                act_Player.openPairedItem(act_Player.pairedItem10, act_Player.pairedExtra10,10);
                return;
            case 10:
                // "Rate" path: 201 falls inside the 200–450 band that StartupDialogTask's check
                // skips, so no prompt appears until the count passes 450.
                act_Player.sessionCount = 201;
                // Mode 0 is MODE_PRIVATE. apply writes in the background, so the value survives a
                // restart without blocking the click.
                act_Player.getApplicationContext().getSharedPreferences(act_Player.prefsName, 0).edit().putInt("session", act_Player.sessionCount).apply();
                if (act_Player.rateDialog != null && act_Player.rateDialog.isShowing()) {
                    act_Player.rateDialog.dismiss();
                    // After dismiss the reference is set to null. A second click finds no dialog,
                    // and any later code that tests for null sees it is gone.
                    act_Player.rateDialog = null;
                }
                // RateNow runs only after the dialog is closed, so its result is not shown behind
                // the prompt.
                act_Player.RateNow(view);
                return;
            case 11:
                act_Player.openItem(act_Player.item105,105);
                return;
            case 12:
                // "Later" path: the count moves up by one, for example 3 to 4. StartupDialogTask
                // then sees 4 % 3 != 0 and skips the prompt for that value.
                act_Player.sessionCount++;
                act_Player.getApplicationContext().getSharedPreferences(act_Player.prefsName, 0).edit().putInt("session", act_Player.sessionCount).apply();
                if (act_Player.rateDialog != null && act_Player.rateDialog.isShowing()) {
                    act_Player.rateDialog.dismiss();
                    act_Player.rateDialog = null;
                    // Both returns end the method the same way; the count is saved even if no
                    // dialog was showing.
                    return;
                }
                return;
            case 13:
                act_Player.openItem(act_Player.item106,106);
                return;
            case 14:
                act_Player.openItem(act_Player.item107,107);
                return;
            case 15:
                act_Player.openItem(act_Player.item108,108);
                return;
            case 16:
                act_Player.openItem(act_Player.item109,109);
                return;
            case 17:
                act_Player.openItem(act_Player.item110,110);
                return;
            case 18:
                // Opens the store page for the app_key string; the default branch uses app_key_all
                // instead.
                Act_Player.openStorePage(act_Player, act_Player.getString(R.string.app_key));
                return;
            case 19:
                act_Player.openItem(act_Player.item11,11);
                return;
            case 20:
                act_Player.openItem(act_Player.item111,111);
                return;
            case 21:
                act_Player.openItem(act_Player.item112,112);
                return;
            case 22:
                act_Player.openItem(act_Player.item113,113);
                return;
            case 23:
                act_Player.openItem(act_Player.item114,114);
                return;
            case 24:
                act_Player.openItem(act_Player.item115,115);
                return;
            case 25:
                act_Player.openItem(act_Player.item12,12);
                return;
            case 26:
                act_Player.openItem(act_Player.item13,13);
                return;
            case 27:
                act_Player.openItem(act_Player.item14,14);
                return;
            case 28:
                act_Player.openItem(act_Player.item15,15);
                return;
            // Code 29 and any code outside 0–28 open the app_key_all store page.
            default:
                Act_Player.openStorePage(act_Player, act_Player.getString(R.string.app_key_all));
                return;
        }
    }
}
