// Stand-in for the ads SDK's load callback of a full-screen ad (app-open and interstitial loads
// both answer through it).
package appopen;

import ads.AdLoadFailure;

public abstract class AppOpenLoadListener {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadFailure loadFailure);
}
