/*
 * Receives the outcome of an app-open ad load for one AppOpenManager: a success stores the ad and
 * its load time on the manager, while a failure is only logged and leaves the manager unchanged.
 */
package app.favorite.click;

import android.util.Log;

import ads.AdLoadFailure;
import appopen.AppOpenLoadListener;

import com.facebook.AppOpenManager;
import com.google.android.gms.internal.ads.H6;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenLoadListener {
    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.appOpenManager = manager;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadFailure) {
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadFailure.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast throws if the loader passes anything other than an H6.
        appOpenManager.appOpenAd = (H6) obj;
        // Epoch milliseconds of this load, kept beside the ad on the manager.
        appOpenManager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
