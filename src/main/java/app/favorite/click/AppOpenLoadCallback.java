package app.favorite.click;

import android.util.Log;

import ads.AdLoadFailure;
import appopen.AppOpenLoadListener;

import com.google.android.gms.internal.ads.H6;

import java.util.Date;

/**
 * Hands a loaded app-open ad to the given manager. A failed load is only logged and leaves the
 * manager unchanged.
 */
public final class AppOpenLoadCallback extends AppOpenLoadListener {
    public final com.facebook.J_2 appOpenManager;

    public AppOpenLoadCallback(com.facebook.J_2 manager) {
        this.appOpenManager = manager;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadFailure) {
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadFailure.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        H6 ad = (H6) obj;
        com.facebook.J_2 manager = this.appOpenManager;
        manager.c = ad;
        // The load time is stored in epoch milliseconds next to the ad.
        manager.b = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
