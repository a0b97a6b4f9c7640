/*
 * Handles clicks for one row of player buttons by mapping a mode number, fixed at construction, to
 * an action on the shared Act_Player. Most modes call selectOption with one of the player's option
 * fields and the number in its name; mode 10 only turns on the search field's cursor. The clicked
 * View is never read, so a listener's behaviour depends only on the mode and player it was built
 * with. Many instances can share one player, each bound to a different button.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Player;

/**
 * Both fields are final, so an instance is bound to one action for its whole life; changing what a
 * button does means creating and attaching a new listener.
 */
public final class PlayerButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Act_Player player;

    public PlayerButtonClickListener(Act_Player actPlayer, int mode) {
        this.mode = mode;
        this.player = actPlayer;
    }

    @Override
    public final void onClick(View view) {
        // Mode numbers do not follow option numbers in order: mode 0 gives 7, modes 1 to 9 give 71
        // to 79, mode 11 gives 80 and mode 12 gives 8. Read the table case by case when adding or
        // moving a button.
        switch (mode) {
            case 0: {
                Act_Player p = player;
                // Each call pairs an option field with the number in its name, e.g. option7 with
                // 7; keep the two in step when editing a case.
                p.selectOption(p.option7, 7);
                return ;
            }
            case 1: {
                Act_Player p = player;
                p.selectOption(p.option71, 71);
                return ;
            }
            case 2: {
                Act_Player p = player;
                p.selectOption(p.option72, 72);
                return ;
            }
            case 3: {
                Act_Player p = player;
                p.selectOption(p.option73, 73);
                return ;
            }
            case 4: {
                Act_Player p = player;
                p.selectOption(p.option74, 74);
                return ;
            }
            case 5: {
                Act_Player p = player;
                p.selectOption(p.option75, 75);
                return ;
            }
            case 6: {
                Act_Player p = player;
                p.selectOption(p.option76, 76);
                return ;
            }
            case 7: {
                Act_Player p = player;
                p.selectOption(p.option77, 77);
                return ;
            }
            case 8: {
                Act_Player p = player;
                p.selectOption(p.option78, 78);
                return ;
            }
            case 9: {
                Act_Player p = player;
                p.selectOption(p.option79, 79);
                return ;
            }
            case 10: {
                // Mode 10 selects nothing; it only shows the cursor in searchField.
                player.searchField.setCursorVisible(true);
                return ;
            }
            case 11: {
                Act_Player p = player;
                p.selectOption(p.option80, 80);
                return ;
            }
            // Mode 12 maps to option8, not option81, which is mode 13; the one-digit options 8 and
            // 9 sit among the two-digit ones, so neighbouring modes can jump by more than one.
            case 12: {
                Act_Player p = player;
                p.selectOption(p.option8, 8);
                return ;
            }
            case 13: {
                Act_Player p = player;
                p.selectOption(p.option81, 81);
                return ;
            }
            case 14: {
                Act_Player p = player;
                p.selectOption(p.option82, 82);
                return ;
            }
            case 15: {
                Act_Player p = player;
                p.selectOption(p.option83, 83);
                return ;
            }
            case 16: {
                Act_Player p = player;
                p.selectOption(p.option84, 84);
                return ;
            }
            case 17: {
                Act_Player p = player;
                p.selectOption(p.option85, 85);
                return ;
            }
            case 18: {
                Act_Player p = player;
                p.selectOption(p.option86, 86);
                return ;
            }
            case 19: {
                Act_Player p = player;
                p.selectOption(p.option87, 87);
                return ;
            }
            case 20: {
                Act_Player p = player;
                p.selectOption(p.option88, 88);
                return ;
            }
            case 21: {
                Act_Player p = player;
                p.selectOption(p.option89, 89);
                return ;
            }
            case 22: {
                Act_Player p = player;
                p.selectOption(p.option90, 90);
                return ;
            }
            case 23: {
                Act_Player p = player;
                p.selectOption(p.option9, 9);
                return ;
            }
            case 24: {
                Act_Player p = player;
                p.selectOption(p.option91, 91);
                return ;
            }
            case 25: {
                Act_Player p = player;
                p.selectOption(p.option92, 92);
                return ;
            }
            case 26: {
                Act_Player p = player;
                p.selectOption(p.option93, 93);
                return ;
            }
            case 27: {
                Act_Player p = player;
                p.selectOption(p.option94, 94);
                return ;
            }
            case 28: {
                Act_Player p = player;
                p.selectOption(p.option95, 95);
                return ;
            }
            // Any mode outside 0 to 28, negatives included, falls through to option96, so an
            // unexpected mode still selects an option instead of doing nothing.
            default: {
                Act_Player p = player;
                p.selectOption(p.option96, 96);
                return ;
            }
        }
    }
}
