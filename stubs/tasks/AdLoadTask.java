// Stand-in for the ads SDK's background load of a native ad.
package tasks;

import android.os.RemoteException;

import advertising.AdLoader;

import client.AdRequestConfig;
import client.AdRequestHelper;

import support.AdsLog;

public final class AdLoadTask implements Runnable {
    public final AdLoader adLoader;
    public final AdRequestConfig request;

    public AdLoadTask(AdLoader adLoader, AdRequestConfig request, int kind, boolean retry) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            adLoader.service.loadAd(AdRequestHelper.createRequest(adLoader.context, request));
        } catch (RemoteException e) {
            AdsLog.logWarning("Failed to load ad.", e);
        }
    }
}
