package app.favorite.click;

import android.util.Log;

import callbacks.ActionListener;
import ads.AdDisplayCallback;
import ads.AdFailure;

/**
 * Display callback for the app-open ad. Dismissal and failure to show reset the manager in the
 * same way.
 */
public final class AppOpenContentCallback extends AdDisplayCallback {
    public final com.facebook.J_2 appOpenManager;
    public final ActionListener loadCallback;

    public AppOpenContentCallback(com.facebook.J_2 manager, ActionListener actionListener) {
        this.appOpenManager = manager;
        this.loadCallback = actionListener;
    }

    @Override
    public final void onAdDismissed() {
        com.facebook.J_2 manager = this.appOpenManager;
        // Resets c and a on this manager, then also clears c on the listener's owner. That cast
        // requires the owner to be a J_2.
        manager.c = null;
        manager.a = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        ((com.facebook.J_2) this.loadCallback.owner).c = null;
    }

    @Override
    public final void onAdFailedToShow(AdFailure adFailure) {
        com.facebook.J_2 manager = this.appOpenManager;
        manager.c = null;
        manager.a = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adFailure.message);
        ((com.facebook.J_2) this.loadCallback.owner).c = null;
    }

    @Override
    public final void onAdShowed() {
        // Showing the ad changes no state. Cleanup waits for dismissal or failure.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
