// Stand-in for the ads SDK's native ad loader builder. The SDK's remote loader service stands as
// the builder itself.
package advertising;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Vm;
import com.google.android.gms.internal.ads.i9;

public final class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final AdLoaderBuilder service = this;
    public OnNativeAdLoadedListener nativeListener;
    public Vm adListener;
    public i9 nativeAdOptions;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public final void forNativeAd(OnNativeAdLoadedListener listener) {
        this.nativeListener = listener;
    }

    public final void setNativeAdOptions(i9 options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public final void withAdListener(Vm listener) {
        this.adListener = listener;
    }

    /**
     * The loader gets only the context and the native listener; the ad listener and options stored
     * here are not passed on.
     */
    public final AdLoader build() {
        return new AdLoader(context, nativeListener);
    }
}
