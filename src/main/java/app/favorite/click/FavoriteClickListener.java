/*
 * Handles a third block of favorites-screen clicks chosen by a fixed index: opening a store page,
 * selecting tracks 71 to 95 plus 8 and 9, closing the options dialog, and adding time to the sleep
 * timer. The timer case shares sleepTimerHandler, sleepTimerMillis and clickCount with
 * FavoriteActionListener, so both listeners add to the same stored time and the same ad counter.
 * Each view is created with its own index, which must match the case here.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Favorite;
import net.evmevo.rap7toun.Act_Player;
import net.evmevo.rap7toun.R;

public final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 have their own case; any other value runs the default and selects track 95.
     */
    public final int action;
    public final Act_Favorite favorite;

    public FavoriteClickListener(Act_Favorite favorite, int i) {
        this.action = i;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View view) {
        Act_Favorite favorite = this.favorite;
        switch (this.action) {
            case 0:
                // Opens the store listing for the package name held in the string resource, or its
                // web page when no app handles market: links.
                Act_Player.openStorePage(favorite, favorite.getString(R.string.more_app1));
                return;
            case 1:
                // selectTrack receives the track's row view, its icon and its number together, so
                // all three must refer to the same track.
                favorite.selectTrack(favorite.trackView71, favorite.trackIcon71, 71);
                return;
            case 2:
                favorite.selectTrack(favorite.trackView72, favorite.trackIcon72, 72);
                return;
            case 3:
                favorite.selectTrack(favorite.trackView73, favorite.trackIcon73, 73);
                return;
            case 4:
                favorite.selectTrack(favorite.trackView74, favorite.trackIcon74, 74);
                return;
            case 5:
                favorite.selectTrack(favorite.trackView75, favorite.trackIcon75, 75);
                return;
            case 6:
                favorite.selectTrack(favorite.trackView76, favorite.trackIcon76, 76);
                return;
            case 7:
                favorite.selectTrack(favorite.trackView77, favorite.trackIcon77, 77);
                return;
            case 8:
                favorite.selectTrack(favorite.trackView78, favorite.trackIcon78, 78);
                return;
            case 9:
                favorite.selectTrack(favorite.trackView79, favorite.trackIcon79, 79);
                return;
            case 10:
                favorite.selectTrack(favorite.trackView80, favorite.trackIcon80, 80);
                return;
            case 11:
                // Dismisses the dialog held by the activity, so optionsDialog must already exist
                // when this index is clicked.
                favorite.optionsDialog.dismiss();
                return;
            case 12:
                favorite.selectTrack(favorite.trackView8, favorite.trackIcon8, 8);
                return;
            case 13:
                favorite.selectTrack(favorite.trackView81, favorite.trackIcon81, 81);
                return;
            case 14:
                favorite.selectTrack(favorite.trackView82, favorite.trackIcon82, 82);
                return;
            case 15:
                favorite.selectTrack(favorite.trackView83, favorite.trackIcon83, 83);
                return;
            case 16:
                favorite.selectTrack(favorite.trackView84, favorite.trackIcon84, 84);
                return;
            case 17:
                favorite.selectTrack(favorite.trackView85, favorite.trackIcon85, 85);
                return;
            case 18:
                favorite.selectTrack(favorite.trackView86, favorite.trackIcon86, 86);
                return;
            case 19:
                favorite.selectTrack(favorite.trackView87, favorite.trackIcon87, 87);
                return;
            case 20:
                favorite.selectTrack(favorite.trackView88, favorite.trackIcon88, 88);
                return;
            case 21:
                favorite.selectTrack(favorite.trackView89, favorite.trackIcon89, 89);
                return;
            case 22:
                // Removing the queued runnable first means restarting never leaves two timer
                // callbacks pending.
                if (favorite.sleepTimerActive) {
                    favorite.sleepTimerHandler.removeCallbacks(favorite.sleepTimerRunnable);
                }
                // Adds 121000 to what is already stored, so clicks here and in
                // FavoriteActionListener's 301000 case stack: starting from 0, one click of each
                // gives 422000.
                long millis = favorite.sleepTimerMillis + 121000;
                favorite.sleepTimerMillis = millis;
                favorite.setSleepTimer(millis);
                int count = favorite.clickCount + 1;
                favorite.clickCount = count;
                // The counter is shared, so after two earlier clicks in either listener this click
                // makes 3 and shows an ad.
                if (count % 3 == 0) {
                    favorite.showAd();
                    return;
                }
                return;
            case 23:
                favorite.selectTrack(favorite.trackView90, favorite.trackIcon90, 90);
                return;
            case 24:
                // Index 24 selects track 9, between 90 and 91, so indices do not follow track
                // order.
                favorite.selectTrack(favorite.trackView9, favorite.trackIcon9, 9);
                return;
            case 25:
                favorite.selectTrack(favorite.trackView91, favorite.trackIcon91, 91);
                return;
            case 26:
                favorite.selectTrack(favorite.trackView92, favorite.trackIcon92, 92);
                return;
            case 27:
                favorite.selectTrack(favorite.trackView93, favorite.trackIcon93, 93);
                return;
            case 28:
                favorite.selectTrack(favorite.trackView94, favorite.trackIcon94, 94);
                return;
            // Also reached by any out-of-range index.
            default:
                favorite.selectTrack(favorite.trackView95, favorite.trackIcon95, 95);
                return;
        }
    }
}
