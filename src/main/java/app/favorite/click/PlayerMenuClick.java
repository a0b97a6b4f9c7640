/*
 * Handles clicks from the player's menu by a fixed action code. Most codes open one item through
 * openItem with a numeric id. Codes 2, 13 and 24 act on the activity itself. Code 2 stops
 * playback, closes the menu dialog and goes back to the menu screen with a fade. Code 24 stops and
 * closes the same way but only finishes. Code 13 minimizes the app and closes the dialog. Each
 * dismiss first checks the dialog for null and for showing, so these paths also work when the menu
 * dialog was never created.
 */
package app.favorite.click;

import android.content.Intent;
import android.view.View;

import net.evmevo.rap7toun.Act_Menu;
import net.evmevo.rap7toun.Act_Player;
import net.evmevo.rap7toun.R;

public final class PlayerMenuClick implements View.OnClickListener {
    public final Act_Player player;
    /**
     * Set once in the constructor and read only in onClick to choose the branch.
     */
    public final int action;

    public PlayerMenuClick(Act_Player act_Player, int i) {
        this.action = i;
        this.player = act_Player;
    }

    @Override
    public final void onClick(View view) {

        Act_Player act_Player = this.player;
        switch (this.action) {
            case 0:
                act_Player.openItem(act_Player.item41,41);
                return;
            case 1:
                act_Player.openItem(act_Player.item42,42);
                return;
            case 2:
                // Playback is stopped and the dialog dismissed before startActivity and finish.
                // Dismissing it before finish avoids leaving a dialog window on an activity that
                // is being torn down.
                Intent intent = new Intent(act_Player, Act_Menu.class);
                act_Player.StopAndClose(view);
                if (act_Player.menuDialog != null && act_Player.menuDialog.isShowing()) {
                    act_Player.menuDialog.dismiss();
                }
                act_Player.startActivity(intent);
                // Called right after startActivity, this swaps the default transition for the fade
                // pair for this one switch only.
                act_Player.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // finish takes the player off the back stack, so pressing Back on the menu screen
                // does not return to it.
                act_Player.finish();
                return;
            case 3:
                act_Player.openItem(act_Player.item43,43);
                return;
            case 4:
                act_Player.openItem(act_Player.item44,44);
                return;
            case 5:
                act_Player.openItem(act_Player.item45,45);
                return;
            case 6:
                act_Player.openItem(act_Player.item46,46);
                return;
            case 7:
                act_Player.openItem(act_Player.item47,47);
                return;
            case 8:
                act_Player.openItem(act_Player.item48,48);
                return;
            case 9:
                act_Player.openItem(act_Player.item49,49);
                return;
            case 10:
                act_Player.openItem(act_Player.item50,50);
                return;
            case 11:
                act_Player.openItem(act_Player.item5,5);
                return;
            case 12:
                act_Player.openItem(act_Player.item51,51);
                return;
            case 13:
                // minimizeApp receives the clicked view. The dialog is dismissed afterwards so it
                // is not still open when the user comes back. Both returns end the method the same
                // way.
                act_Player.minimizeApp(view);
                if (act_Player.menuDialog != null && act_Player.menuDialog.isShowing()) {
                    act_Player.menuDialog.dismiss();
                    return;
                }
                return;
            case 14:
                act_Player.openItem(act_Player.item52,52);
                return;
            case 15:
                act_Player.openItem(act_Player.item53,53);
                return;
            case 16:
                act_Player.openItem(act_Player.item54,54);
                return;
            case 17:
                act_Player.openItem(act_Player.item55, 55);
                return;
            case 18:
                act_Player.openItem(act_Player.item56,56);
                return;
            case 19:
                act_Player.openItem(act_Player.item57,57);
                return;
            case 20:
                act_Player.openItem(act_Player.item58,58);
                return;
            case 21:
                act_Player.openItem(act_Player.item59,59);
                return;
            case 22:
                act_Player.openItem(act_Player.item60,60);
                return;
            case 23:
                act_Player.openItem(act_Player.item6,6);
                return;
            case 24:
                // Same teardown as code 2 but with no new activity. After finish, whatever
                // activity sits below in the task is shown.
                act_Player.StopAndClose(view);
                if (act_Player.menuDialog != null && act_Player.menuDialog.isShowing()) {
                    act_Player.menuDialog.dismiss();
                }
                act_Player.finish();
                return;
            case 25:
                act_Player.openItem(act_Player.item61,61);
                return;
            case 26:
                act_Player.openItem(act_Player.item62,62);
                return;
            case 27:
                act_Player.openItem(act_Player.item63,63);
                return;
            case 28:
                act_Player.openItem(act_Player.item64,64);
                return;
            // Code 29 and any code outside 0–28 open item65 with id 65.
            default:
                act_Player.openItem(act_Player.item65,65);
                return;
        }
    }
}
