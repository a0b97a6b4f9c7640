// Stand-in for the ads SDK's app-open ad: a full-screen ad like the interstitial, loaded on the
// main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import advertising.AdRequest;
import appopen.AppOpenLoadListener;

public final class H6 extends Ma {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenLoadListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new H6()));
    }
}
