/*
 * Routes a click on the player screen to one of the activity's item openers, chosen by the integer
 * code fixed when the listener is built. Each instance holds one Act_Player and one code. onClick
 * maps the code to a pairedItem/pairedExtra field pair and passes both, with a numeric id, to
 * openPairedItem. Two codes use openItem with a single item field instead. The fields are read at
 * click time, so onClick opens whatever value the activity holds in them at that moment, not the
 * value when the listener was created.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Player;

public final class PlayerButtonClick implements View.OnClickListener {
    /**
     * The activity whose fields are read and whose open methods run on each click; the listener
     * holds this reference for as long as a view holds the listener.
     */
    public final Act_Player player;
    /**
     * Picks the branch in onClick and never changes, so each button that needs a different target
     * needs its own instance.
     */
    public final int action;

    public PlayerButtonClick(Act_Player act_Player, int i) {
        this.action = i;
        this.player = act_Player;
    }

    @Override
    public final void onClick(View view) {

        Act_Player act_Player = this.player;
        // The case label and the id passed on differ and follow no formula. Case 0 passes id 68,
        // case 3 passes id 7 and case 15 passes id 8, so a new button must be mapped by hand here.
        switch (this.action) {
            case 0:
                act_Player.openPairedItem(act_Player.pairedItem68, act_Player.pairedExtra68,68);
                return;
            case 1:
                act_Player.openPairedItem(act_Player.pairedItem69, act_Player.pairedExtra69,69);
                return;
            case 2:
                act_Player.openPairedItem(act_Player.pairedItem70, act_Player.pairedExtra70,70);
                return;
            case 3:
                act_Player.openPairedItem(act_Player.pairedItem7, act_Player.pairedExtra7,7);
                return;
            case 4:
                act_Player.openPairedItem(act_Player.pairedItem71, act_Player.pairedExtra71,71);
                return;
            case 5:
                act_Player.openPairedItem(act_Player.pairedItem72, act_Player.pairedExtra72,72);
                return;
            case 6:
                act_Player.openPairedItem(act_Player.pairedItem73, act_Player.pairedExtra73,73);
                return;
            case 7:
                act_Player.openPairedItem(act_Player.pairedItem74, act_Player.pairedExtra74,74);
                return;
            case 8:
                // Case 8 and case 19 go through openItem with item102 and item103, so these two
                // targets carry no paired extra value.
                act_Player.openItem(act_Player.item102,102);
                return;
            case 9:
                act_Player.openPairedItem(act_Player.pairedItem75, act_Player.pairedExtra75,75);
                return;
            case 10:
                act_Player.openPairedItem(act_Player.pairedItem76, act_Player.pairedExtra76,76);
                return;
            case 11:
                act_Player.openPairedItem(act_Player.pairedItem77, act_Player.pairedExtra77,77);
                return;
            case 12:
                act_Player.openPairedItem(act_Player.pairedItem78, act_Player.pairedExtra78,78);
                return;
            case 13:
                act_Player.openPairedItem(act_Player.pairedItem79, act_Player.pairedExtra79,79);
                return;
            case 14:
                act_Player.openPairedItem(act_Player.pairedItem80, act_Player.pairedExtra80,80);
                return;
            case 15:
                act_Player.openPairedItem(act_Player.pairedItem8, act_Player.pairedExtra8,8);
                return;
            case 16:
                act_Player.openPairedItem(act_Player.pairedItem81, act_Player.pairedExtra81,81);
                return;
            case 17:
                act_Player.openPairedItem(act_Player.pairedItem82, act_Player.pairedExtra82,82);
                return;
            case 18:
                act_Player.openPairedItem(act_Player.pairedItem83, act_Player.pairedExtra83,83);
                return;
            case 19:
                act_Player.openItem(act_Player.item103, 103);
                return;
            case 20:
                act_Player.openPairedItem(act_Player.pairedItem84, act_Player.pairedExtra84,84);
                return;
            case 21:
                act_Player.openPairedItem(act_Player.pairedItem85, act_Player.pairedExtra85,85);
                return;
            case 22:
                act_Player.openPairedItem(act_Player.pairedItem86, act_Player.pairedExtra86,86);
                return;
            case 23:
                act_Player.openPairedItem(act_Player.pairedItem87, act_Player.pairedExtra87,87);
                return;
            case 24:
                act_Player.openPairedItem(act_Player.pairedItem88, act_Player.pairedExtra88,88);
                return;
            case 25:
                act_Player.openPairedItem(act_Player.pairedItem89, act_Player.pairedExtra89,89);
                return;
            case 26:
                act_Player.openPairedItem(act_Player.pairedItem90, act_Player.pairedExtra90,90);
                return;
            case 27:
                act_Player.openPairedItem(act_Player.pairedItem9, act_Player.pairedExtra9,9);
                return;
            case 28:
                act_Player.openPairedItem(act_Player.pairedItem91, act_Player.pairedExtra91,91);
                return;
            // Code 29 and any code outside 0–28, negative ones included, land here and open pair
            // 92. A wrong code therefore opens this item instead of failing.
            default:
                act_Player.openPairedItem(act_Player.pairedItem92, act_Player.pairedExtra92,92);
        }
    }
}
