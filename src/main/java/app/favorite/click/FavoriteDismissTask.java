/*
 * Runs when an ad is dismissed: it closes the activity's ad dialog if that dialog is still on
 * screen and resets the activity's adShowing flag to false.
 */
package app.favorite.click;

import ads.AdDisplayCallback;
import net.evmevo.rap7toun.Act_Favorite;

/**
 * This overrides onAdDismissed from AdDisplayCallback. caseIndex 0 only hides the ad dialog, and any
 * other value also calls onAdFinished.
 */
public final class FavoriteDismissTask extends AdDisplayCallback {

    public final int caseIndex;
    public final Act_Favorite activity;

    public FavoriteDismissTask(Act_Favorite activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.caseIndex) {

            case 0:
                // The null and isShowing checks let this run safely when the dialog was never
                // created or is already closed.
                if (activity.adDialog != null && activity.adDialog.isShowing()) {
                    activity.adDialog.dismiss();
                }
                activity.adShowing = false;
                break;

            default:
                if (activity.adDialog != null && activity.adDialog.isShowing()) {
                    activity.adDialog.dismiss();
                }
                // Runs after the dialog closes and before adShowing is reset, so onAdFinished sees
                // the flag unchanged.
                activity.onAdFinished();
                activity.adShowing = false;
                break;
        }
    }
}
