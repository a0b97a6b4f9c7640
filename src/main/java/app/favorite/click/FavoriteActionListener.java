/*
 * Dispatches clicks on the favorites screen by a fixed action index given at construction. Most
 * indices select or play one numbered track on Act_Favorite, two adjust the sleep timer, and one
 * reveals the search cursor. Each view gets its own instance, and the index decides which
 * Act_Favorite field and track number are used, so the table must match how the activity wires its
 * views. The timer cases share clickCount with FavoriteClickListener, so the ad cadence counts
 * clicks from both.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Favorite;
import net.evmevo.rap7toun.R;

public final class FavoriteActionListener implements View.OnClickListener {
    /**
     * Set once by the creator; values 0 to 28 have their own case and every other value falls to
     * the default.
     */
    public final int action;
    public final Act_Favorite favorite;

    public FavoriteActionListener(Act_Favorite favorite, int i) {
        this.action = i;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View view) {
        Act_Favorite favorite = this.favorite;
        // Indices do not follow track numbers in order (6 selects 10, 7 plays 1, 8 plays 101), so
        // changing a case means checking which view was built with that index.
        switch (this.action) {
            case 0:
                favorite.selectTrack(favorite.trackView96, favorite.trackIcon96, 96);
                return;
            case 1:
                favorite.selectTrack(favorite.trackView97, favorite.trackIcon97, 97);
                return;
            case 2:
                favorite.selectTrack(favorite.trackView98, favorite.trackIcon98, 98);
                return;
            case 3:
                // Removing the pending runnable first keeps only one timer callback queued when
                // the timer is restarted.
                if (favorite.sleepTimerActive) {
                    favorite.sleepTimerHandler.removeCallbacks(favorite.sleepTimerRunnable);
                }
                // Extends the stored time rather than replacing it: from 0, a first click gives
                // 301000 and a second gives 602000.
                long millis = favorite.sleepTimerMillis + 301000;
                favorite.sleepTimerMillis = millis;
                favorite.setSleepTimer(millis);
                int count = favorite.clickCount + 1;
                favorite.clickCount = count;
                // Every third counted click shows an ad: counts 3, 6 and 9 do, while 1, 2 and 4 do
                // not.
                if (count % 3 == 0) {
                    favorite.showAd();
                    return;
                }
                return;
            case 4:
                favorite.selectTrack(favorite.trackView99, favorite.trackIcon99, 99);
                return;
            case 5:
                favorite.selectTrack(favorite.trackView100, favorite.trackIcon100, 100);
                return;
            case 6:
                favorite.selectTrack(favorite.trackView10, favorite.trackIcon10, 10);
                return;
            case 7:
                favorite.playTrack(favorite.trackButton1, 1);
                return;
            case 8:
                favorite.playTrack(favorite.trackButton101, 101);
                return;
            case 9:
                favorite.playTrack(favorite.trackButton102, 102);
                return;
            case 10:
                favorite.playTrack(favorite.trackButton103, 103);
                return;
            case 11:
                favorite.playTrack(favorite.trackButton104, 104);
                return;
            case 12:
                // Stopping the timer removes the pending callback, passes 0 to setSleepTimer and
                // puts the start image back on the button.
                if (favorite.sleepTimerActive) {
                    favorite.sleepTimerHandler.removeCallbacks(favorite.sleepTimerRunnable);
                }
                // sleepTimerMillis itself is not assigned here.
                favorite.setSleepTimer(0);
                favorite.timerButton.setImageResource(R.drawable.start_btn);
                int clicks = favorite.clickCount + 1;
                favorite.clickCount = clicks;
                if (clicks % 3 == 0) {
                    favorite.showAd();
                    return;
                }
                return;
            case 13:
                favorite.playTrack(favorite.trackButton105, 105);
                return;
            case 14:
                favorite.playTrack(favorite.trackButton106, 106);
                return;
            case 15:
                favorite.playTrack(favorite.trackButton107, 107);
                return;
            case 16:
                favorite.playTrack(favorite.trackButton108, 108);
                return;
            case 17:
                favorite.playTrack(favorite.trackButton109, 109);
                return;
            case 18:
                favorite.playTrack(favorite.trackButton110, 110);
                return;
            case 19:
                favorite.playTrack(favorite.trackButton11, 11);
                return;
            case 20:
                favorite.playTrack(favorite.trackButton111, 111);
                return;
            case 21:
                favorite.playTrack(favorite.trackButton112, 112);
                return;
            case 22:
                favorite.playTrack(favorite.trackButton113, 113);
                return;
            case 23:
                // Makes the cursor visible on a click; FocusChangeListener hides it again once the
                // field loses focus.
                this.favorite.searchField.setCursorVisible(true);
                return;
            case 24:
                favorite.playTrack(favorite.trackButton114, 114);
                return;
            case 25:
                favorite.playTrack(favorite.trackButton115, 115);
                return;
            case 26:
                favorite.playTrack(favorite.trackButton12, 12);
                return;
            case 27:
                favorite.playTrack(favorite.trackButton13, 13);
                return;
            case 28:
                favorite.playTrack(favorite.trackButton14, 14);
                return;
            // Reached by index 29 and by any other unlisted value, including negatives.
            default:
                favorite.playTrack(favorite.trackButton15, 15);
                return;
        }
    }
}
