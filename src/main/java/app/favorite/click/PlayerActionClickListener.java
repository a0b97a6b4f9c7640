package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Player;
import net.evmevo.rap7toun.R;

/**
 * Most modes select an option pair, but modes 3, 14 and 25 set the sleep timer instead. Any mode
 * outside 0-28, negatives included, selects pair 41.
 */
public final class PlayerActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Act_Player player;

    public PlayerActionClickListener(Act_Player actPlayer, int mode) {
        this.mode = mode;
        this.player = actPlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Act_Player p = player;
                // Pair suffix and number must match. The mapping from mode is positional, e.g.
                // mode 4 is pair 2 and mode 16 is pair 3.
                p.selectPair(p.pairFirst18, p.pairSecond18, 18);
                return ;
            }
            case 1: {
                Act_Player p = player;
                p.selectPair(p.pairFirst19, p.pairSecond19, 19);
                return ;
            }
            case 2: {
                Act_Player p = player;
                p.selectPair(p.pairFirst20, p.pairSecond20, 20);
                return ;
            }
            case 3: {
                Act_Player p = player;
                // The pending sleepTask is removed from sleepHandler before the timer restarts, but
                // only while sleepTimerRunning is set. removeCallbacks drops posted runs that have
                // not started yet.
                if (p.sleepTimerRunning) {
                    p.sleepHandler.removeCallbacks(p.sleepTask);
                }
                // Add time to the sleep timer and restart it
                p.sleepTimerMillis += 121000L;
                // 121000 is added to the stored total before restarting, so 5000 becomes 126000.
                // The sum stays in sleepTimerMillis, so repeated clicks accumulate.
                p.startSleepTimer(p.sleepTimerMillis);
                // clickCount is a field of the player shared by all three timer modes.
                // onClickMilestone() therefore runs on every 8th press overall, e.g. the 8th and
                // 16th, whichever buttons they came from.
                int count = p.clickCount + 1;
                p.clickCount = count;
                if (count % 8 == 0) {
                    p.onClickMilestone();
                }
                return ;
            }
            case 4: {
                Act_Player p = player;
                p.selectPair(p.pairFirst2, p.pairSecond2, 2);
                return ;
            }
            case 5: {
                Act_Player p = player;
                p.selectPair(p.pairFirst21, p.pairSecond21, 21);
                return ;
            }
            case 6: {
                Act_Player p = player;
                p.selectPair(p.pairFirst22, p.pairSecond22, 22);
                return ;
            }
            case 7: {
                Act_Player p = player;
                p.selectPair(p.pairFirst23, p.pairSecond23, 23);
                return ;
            }
            case 8: {
                Act_Player p = player;
                p.selectPair(p.pairFirst24, p.pairSecond24, 24);
                return ;
            }
            case 9: {
                Act_Player p = player;
                p.selectPair(p.pairFirst25, p.pairSecond25, 25);
                return ;
            }
            case 10: {
                Act_Player p = player;
                p.selectPair(p.pairFirst26, p.pairSecond26, 26);
                return ;
            }
            case 11: {
                Act_Player p = player;
                p.selectPair(p.pairFirst27, p.pairSecond27, 27);
                return ;
            }
            case 12: {
                Act_Player p = player;
                p.selectPair(p.pairFirst28, p.pairSecond28, 28);
                return ;
            }
            case 13: {
                Act_Player p = player;
                p.selectPair(p.pairFirst29, p.pairSecond29, 29);
                return ;
            }
            case 14: {
                Act_Player p = player;
                if (p.sleepTimerRunning) {
                    p.sleepHandler.removeCallbacks(p.sleepTask);
                }
                // Add time to the sleep timer and restart it
                p.sleepTimerMillis += 301000L;
                // Same as mode 3 with a 301000 step, so 126000 becomes 427000.
                p.startSleepTimer(p.sleepTimerMillis);
                int count = p.clickCount + 1;
                p.clickCount = count;
                if (count % 8 == 0) {
                    p.onClickMilestone();
                }
                return ;
            }
            case 15: {
                Act_Player p = player;
                p.selectPair(p.pairFirst30, p.pairSecond30, 30);
                return ;
            }
            case 16: {
                Act_Player p = player;
                p.selectPair(p.pairFirst3, p.pairSecond3, 3);
                return ;
            }
            case 17: {
                Act_Player p = player;
                p.selectPair(p.pairFirst31, p.pairSecond31, 31);
                return ;
            }
            case 18: {
                Act_Player p = player;
                p.selectPair(p.pairFirst32, p.pairSecond32, 32);
                return ;
            }
            case 19: {
                Act_Player p = player;
                p.selectPair(p.pairFirst33, p.pairSecond33, 33);
                return ;
            }
            case 20: {
                Act_Player p = player;
                p.selectPair(p.pairFirst34, p.pairSecond34, 34);
                return ;
            }
            case 21: {
                Act_Player p = player;
                p.selectPair(p.pairFirst35, p.pairSecond35, 35);
                return ;
            }
            case 22: {
                Act_Player p = player;
                p.selectPair(p.pairFirst36, p.pairSecond36, 36);
                return ;
            }
            case 23: {
                Act_Player p = player;
                p.selectPair(p.pairFirst37, p.pairSecond37, 37);
                return ;
            }
            case 24: {
                Act_Player p = player;
                p.selectPair(p.pairFirst38, p.pairSecond38, 38);
                return ;
            }
            case 25: {
                Act_Player p = player;
                if (p.sleepTimerRunning) {
                    p.sleepHandler.removeCallbacks(p.sleepTask);
                }
                // Stop at once
                p.characterImage.setImageResource(R.drawable.player_man_passive);
                // Unlike the two additions, this mode leaves sleepTimerMillis unchanged. It only
                // resets characterImage to player_man_passive and then restarts the timer at 0.
                p.startSleepTimer(0L);
                int count = p.clickCount + 1;
                p.clickCount = count;
                if (count % 8 == 0) {
                    p.onClickMilestone();
                }
                return ;
            }
            case 26: {
                Act_Player p = player;
                p.selectPair(p.pairFirst39, p.pairSecond39, 39);
                return ;
            }
            case 27: {
                Act_Player p = player;
                p.selectPair(p.pairFirst40, p.pairSecond40, 40);
                return ;
            }
            case 28: {
                Act_Player p = player;
                p.selectPair(p.pairFirst4, p.pairSecond4, 4);
                return ;
            }
            default: {
                Act_Player p = player;
                p.selectPair(p.pairFirst41, p.pairSecond41, 41);
                return ;
            }
        }
    }
}
