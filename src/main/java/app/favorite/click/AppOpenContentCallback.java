package app.favorite.click;

import android.util.Log;

import com.facebook.AppOpenManager;

import callbacks.ActionListener;
import ads.AdDisplayCallback;
import ads.AdFailure;

/**
 * Display callback for the app-open ad. Dismissal and failure to show reset the manager in the
 * same way.
 */
public final class AppOpenContentCallback extends AdDisplayCallback {
    public final AppOpenManager appOpenManager;
    public final ActionListener loadCallback;

    public AppOpenContentCallback(AppOpenManager manager, ActionListener actionListener) {
        this.appOpenManager = manager;
        this.loadCallback = actionListener;
    }

    @Override
    public final void onAdDismissed() {
        // Clears the ad and the showing flag on this manager, then also the ad of the listener's
        // owner. That cast requires the owner to be an AppOpenManager.
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        ((AppOpenManager) this.loadCallback.owner).appOpenAd = null;
    }

    @Override
    public final void onAdFailedToShow(AdFailure adFailure) {
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adFailure.message);
        ((AppOpenManager) this.loadCallback.owner).appOpenAd = null;
    }

    @Override
    public final void onAdShowed() {
        // Showing the ad changes no state. Cleanup waits for dismissal or failure.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
