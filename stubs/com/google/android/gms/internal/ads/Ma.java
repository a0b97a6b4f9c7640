// Stand-in for the ads SDK's interstitial ad. c(Activity) shows it: the callback hears
// onAdShowed at once and onAdDismissed on the main looper, as when the user closes the ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdDisplayCallback;
import ads.AdFailure;

public class Ma {
    public AdDisplayCallback listener;

    public final void setListener(AdDisplayCallback listener) {
        this.listener = listener;
    }

    public final void c(Activity activity) {
        AdDisplayCallback callback = listener;
        if (callback == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.onAdFailedToShow(new AdFailure("The activity is gone."));
            return;
        }
        callback.onAdShowed();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissed);
    }
}
