// Stand-in for the ads SDK's full-screen content callback: a shown ad reports onAdShowed, then
// onAdDismissed when it closes.
package ads;

public abstract class AdDisplayCallback {
    public void onAdDismissed() {}

    public void onAdFailedToShow(AdFailure adFailure) {}

    public void onAdShowed() {}
}
