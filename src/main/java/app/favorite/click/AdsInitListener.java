/*
 * Logs the Audience Network initialization result message under the FBAudienceNetwork tag when the
 * SDK reports it.
 */
package app.favorite.click;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public final class AdsInitListener implements AudienceNetworkAds.InitListener {
    public AdsInitListener() {
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        Log.d("FBAudienceNetwork", initResult.getMessage());
    }
}
