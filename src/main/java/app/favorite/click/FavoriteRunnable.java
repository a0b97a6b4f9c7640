/*
 * Runs one of two deferred steps on the favorites screen, chosen by index: showing a loaded
 * interstitial ad, or closing the screen.
 */
package app.favorite.click;

import android.app.Dialog;

import net.evmevo.rap7toun.Act_Favorite;

public final class FavoriteRunnable implements Runnable {
    public final int action;
    public final Act_Favorite favorite;

    public FavoriteRunnable(Act_Favorite favorite, int i) {
        this.action = i;
        this.favorite = favorite;
    }

    @Override
    public final void run() {
        Act_Favorite favorite = this.favorite;
        switch (this.action) {
            case 0:
                // With no ad loaded, continueWithoutAd runs instead, so the flow still moves on.
                if (favorite.interstitialAd != null) {
                    // The ad dialog is closed, if showing, before c is called with the activity.
                    Dialog dialog = favorite.adDialog;
                    if (dialog != null && dialog.isShowing()) {
                        favorite.adDialog.dismiss();
                    }
                    favorite.interstitialAd.c(favorite);
                    favorite.adShowing = true;
                    return;
                }
                favorite.continueWithoutAd();
                return;
            default:
                // Stops playback, closes the screen and cancels the sleep timer
                favorite.StopAndClose(null);
                favorite.finish();
                // Removing the callback keeps the timer runnable from firing after the activity
                // has finished.
                favorite.sleepTimerHandler.removeCallbacks(favorite.sleepTimerRunnable);
                favorite.sleepTimerActive = false;
                return;
        }
    }
}
