/*
 * Maps clicks on the player's pad buttons to selection calls on Act_Player, using a mode number
 * fixed at construction. Nearly every mode calls selectPair with a pair of fields and their
 * number, covering pairs 42 to 67 plus 5 and 6. Modes 16 and 27 call selectOption for options 1
 * and 101 instead. The View argument is unused, so each instance always makes the same call on the
 * same player.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Player;

/**
 * An instance holds only the final mode and player, so the listener adds no state of its own;
 * rebuilding it with the same two values gives the same behaviour.
 */
public final class PlayerPadClickListener implements View.OnClickListener {
    public final int mode;
    public final Act_Player player;

    public PlayerPadClickListener(Act_Player actPlayer, int mode) {
        this.mode = mode;
        this.player = actPlayer;
    }

    @Override
    public final void onClick(View view) {
        // The mode order is not a plain offset: mode 8 gives pair 50, mode 9 gives pair 5 and mode
        // 10 resumes at 51, with pair 6 at mode 21, between 60 and 61.
        switch (mode) {
            case 0: {
                Act_Player p = player;
                // Each pair call passes the first field, the second field and the number in their
                // names, e.g. pairFirst42, pairSecond42 and 42; keep all three matching when
                // editing.
                p.selectPair(p.pairFirst42, p.pairSecond42, 42);
                return ;
            }
            case 1: {
                Act_Player p = player;
                p.selectPair(p.pairFirst43, p.pairSecond43, 43);
                return ;
            }
            case 2: {
                Act_Player p = player;
                p.selectPair(p.pairFirst44, p.pairSecond44, 44);
                return ;
            }
            case 3: {
                Act_Player p = player;
                p.selectPair(p.pairFirst45, p.pairSecond45, 45);
                return ;
            }
            case 4: {
                Act_Player p = player;
                p.selectPair(p.pairFirst46, p.pairSecond46, 46);
                return ;
            }
            case 5: {
                Act_Player p = player;
                p.selectPair(p.pairFirst47, p.pairSecond47, 47);
                return ;
            }
            case 6: {
                Act_Player p = player;
                p.selectPair(p.pairFirst48, p.pairSecond48, 48);
                return ;
            }
            case 7: {
                Act_Player p = player;
                p.selectPair(p.pairFirst49, p.pairSecond49, 49);
                return ;
            }
            case 8: {
                Act_Player p = player;
                p.selectPair(p.pairFirst50, p.pairSecond50, 50);
                return ;
            }
            case 9: {
                Act_Player p = player;
                p.selectPair(p.pairFirst5, p.pairSecond5, 5);
                return ;
            }
            case 10: {
                Act_Player p = player;
                p.selectPair(p.pairFirst51, p.pairSecond51, 51);
                return ;
            }
            case 11: {
                Act_Player p = player;
                p.selectPair(p.pairFirst52, p.pairSecond52, 52);
                return ;
            }
            case 12: {
                Act_Player p = player;
                p.selectPair(p.pairFirst53, p.pairSecond53, 53);
                return ;
            }
            case 13: {
                Act_Player p = player;
                p.selectPair(p.pairFirst54, p.pairSecond54, 54);
                return ;
            }
            case 14: {
                Act_Player p = player;
                p.selectPair(p.pairFirst55, p.pairSecond55, 55);
                return ;
            }
            case 15: {
                Act_Player p = player;
                p.selectPair(p.pairFirst56, p.pairSecond56, 56);
                return ;
            }
            case 16: {
                Act_Player p = player;
                // Mode 16 breaks the run of pairs: it calls selectOption with the single field
                // option1 and the number 1, so no second field is involved.
                p.selectOption(p.option1, 1);
                return ;
            }
            case 17: {
                Act_Player p = player;
                p.selectPair(p.pairFirst57, p.pairSecond57, 57);
                return ;
            }
            case 18: {
                Act_Player p = player;
                p.selectPair(p.pairFirst58, p.pairSecond58, 58);
                return ;
            }
            case 19: {
                Act_Player p = player;
                p.selectPair(p.pairFirst59, p.pairSecond59, 59);
                return ;
            }
            case 20: {
                Act_Player p = player;
                p.selectPair(p.pairFirst60, p.pairSecond60, 60);
                return ;
            }
            case 21: {
                Act_Player p = player;
                p.selectPair(p.pairFirst6, p.pairSecond6, 6);
                return ;
            }
            case 22: {
                Act_Player p = player;
                p.selectPair(p.pairFirst61, p.pairSecond61, 61);
                return ;
            }
            case 23: {
                Act_Player p = player;
                p.selectPair(p.pairFirst62, p.pairSecond62, 62);
                return ;
            }
            case 24: {
                Act_Player p = player;
                p.selectPair(p.pairFirst63, p.pairSecond63, 63);
                return ;
            }
            case 25: {
                Act_Player p = player;
                p.selectPair(p.pairFirst64, p.pairSecond64, 64);
                return ;
            }
            case 26: {
                Act_Player p = player;
                p.selectPair(p.pairFirst65, p.pairSecond65, 65);
                return ;
            }
            case 27: {
                Act_Player p = player;
                // Mode 27 is the second single-option case, option101 with 101; pairs resume at 66
                // with mode 28.
                p.selectOption(p.option101, 101);
                return ;
            }
            case 28: {
                Act_Player p = player;
                p.selectPair(p.pairFirst66, p.pairSecond66, 66);
                return ;
            }
            // Every mode outside 0 to 28, negatives included, selects pair 67, which no numbered
            // case uses.
            default: {
                Act_Player p = player;
                p.selectPair(p.pairFirst67, p.pairSecond67, 67);
                return ;
            }
        }
    }
}
