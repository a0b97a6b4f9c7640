// Stand-in for the ads SDK's native ad loader: a load answers on the main looper with a stand-in
// native ad. The SDK's remote loader service stands as the loader itself.
package advertising;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import client.AdRequestConfig;

import com.google.android.gms.internal.ads.sc;

public final class AdLoader {
    public final Context context;
    public final AdLoader service = this;
    public final OnNativeAdLoadedListener nativeListener;

    public AdLoader(Context context, OnNativeAdLoadedListener nativeListener) {
        this.context = context;
        this.nativeListener = nativeListener;
    }

    public final void loadAd(AdRequestConfig request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> nativeListener.onNativeAdLoaded(new sc()));
    }
}
