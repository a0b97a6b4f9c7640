// Stand-in for the ads SDK's callback that receives a loaded native ad.
package advertising;

import com.google.android.gms.internal.ads.sc;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(sc nativeAd);
}
