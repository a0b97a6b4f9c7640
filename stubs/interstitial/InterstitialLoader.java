// Stand-in for the ads SDK's interstitial loader: the load answers on the main looper with a
// stand-in ad.
package interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import advertising.AdRequest;
import appopen.AppOpenLoadListener;

import com.google.android.gms.internal.ads.Ma;

public final class InterstitialLoader {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenLoadListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new Ma()));
    }
}
