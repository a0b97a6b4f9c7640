/*
 * Dispatches clicks on a set of player controls to Act_Player according to a mode fixed at
 * construction. Modes 0 to 4 call selectOption for options 97, 98, 99, 100 and 10, and modes 11
 * and 22 close the player's menu dialog. Every other mode, including any value outside 0 to 28,
 * calls selectPair with a matching pair of fields and their number. The clicked View is not read,
 * and nothing is stored here, so all effects land on the player's own state.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Player;

/**
 * One instance per control: the final mode and player fields fix the action, and the listener
 * keeps no other state between clicks.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final Act_Player player;

    public PlayerControlClickListener(Act_Player actPlayer, int mode) {
        this.mode = mode;
        this.player = actPlayer;
    }

    @Override
    public final void onClick(View view) {
        // Across the modes the pair numbers run 1, then 101 to 110, 11, 111 to 115, 12 to 16 and
        // finally 17, with modes 11 and 22 skipped. The mode index is therefore not a simple
        // offset of the pair number, so look up the case before reusing a mode.
        switch (mode) {
            case 0: {
                Act_Player p = player;
                p.selectOption(p.option97, 97);
                return ;
            }
            case 1: {
                Act_Player p = player;
                p.selectOption(p.option98, 98);
                return ;
            }
            case 2: {
                Act_Player p = player;
                p.selectOption(p.option99, 99);
                return ;
            }
            case 3: {
                Act_Player p = player;
                p.selectOption(p.option100, 100);
                return ;
            }
            case 4: {
                Act_Player p = player;
                p.selectOption(p.option10, 10);
                return ;
            }
            case 5: {
                Act_Player p = player;
                // selectPair receives both fields of a pair plus the number in their names, e.g.
                // pairFirst1 and pairSecond1 with 1; keep all three in step when editing.
                p.selectPair(p.pairFirst1, p.pairSecond1, 1);
                return ;
            }
            case 6: {
                Act_Player p = player;
                p.selectPair(p.pairFirst101, p.pairSecond101, 101);
                return ;
            }
            case 7: {
                Act_Player p = player;
                p.selectPair(p.pairFirst102, p.pairSecond102, 102);
                return ;
            }
            case 8: {
                Act_Player p = player;
                p.selectPair(p.pairFirst103, p.pairSecond103, 103);
                return ;
            }
            case 9: {
                Act_Player p = player;
                p.selectPair(p.pairFirst104, p.pairSecond104, 104);
                return ;
            }
            case 10: {
                Act_Player p = player;
                p.selectPair(p.pairFirst105, p.pairSecond105, 105);
                return ;
            }
            case 11: {
                // Mode 11 selects nothing and only dismisses menuDialog, which must be non-null
                // here or the call throws a NullPointerException.
                player.menuDialog.dismiss();
                return ;
            }
            case 12: {
                Act_Player p = player;
                p.selectPair(p.pairFirst106, p.pairSecond106, 106);
                return ;
            }
            case 13: {
                Act_Player p = player;
                p.selectPair(p.pairFirst107, p.pairSecond107, 107);
                return ;
            }
            case 14: {
                Act_Player p = player;
                p.selectPair(p.pairFirst108, p.pairSecond108, 108);
                return ;
            }
            case 15: {
                Act_Player p = player;
                p.selectPair(p.pairFirst109, p.pairSecond109, 109);
                return ;
            }
            case 16: {
                Act_Player p = player;
                p.selectPair(p.pairFirst110, p.pairSecond110, 110);
                return ;
            }
            case 17: {
                Act_Player p = player;
                p.selectPair(p.pairFirst11, p.pairSecond11, 11);
                return ;
            }
            case 18: {
                Act_Player p = player;
                p.selectPair(p.pairFirst111, p.pairSecond111, 111);
                return ;
            }
            case 19: {
                Act_Player p = player;
                p.selectPair(p.pairFirst112, p.pairSecond112, 112);
                return ;
            }
            case 20: {
                Act_Player p = player;
                p.selectPair(p.pairFirst113, p.pairSecond113, 113);
                return ;
            }
            case 21: {
                Act_Player p = player;
                p.selectPair(p.pairFirst114, p.pairSecond114, 114);
                return ;
            }
            case 22: {
                // Mode 22 repeats mode 11, so two different controls can close the same menu
                // dialog.
                player.menuDialog.dismiss();
                return ;
            }
            case 23: {
                Act_Player p = player;
                p.selectPair(p.pairFirst115, p.pairSecond115, 115);
                return ;
            }
            case 24: {
                Act_Player p = player;
                p.selectPair(p.pairFirst12, p.pairSecond12, 12);
                return ;
            }
            case 25: {
                Act_Player p = player;
                p.selectPair(p.pairFirst13, p.pairSecond13, 13);
                return ;
            }
            case 26: {
                Act_Player p = player;
                p.selectPair(p.pairFirst14, p.pairSecond14, 14);
                return ;
            }
            case 27: {
                Act_Player p = player;
                p.selectPair(p.pairFirst15, p.pairSecond15, 15);
                return ;
            }
            case 28: {
                Act_Player p = player;
                p.selectPair(p.pairFirst16, p.pairSecond16, 16);
                return ;
            }
            // Any other mode, negatives included, selects pair 17, the pair that follows 16 from
            // mode 28.
            default: {
                Act_Player p = player;
                p.selectPair(p.pairFirst17, p.pairSecond17, 17);
                return ;
            }
        }
    }
}
