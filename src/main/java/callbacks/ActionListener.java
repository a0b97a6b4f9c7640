package callbacks;

import advertising.OnNativeAdLoadedListener;

import com.google.android.gms.internal.ads.sc;

import net.evmevo.rap7toun.Act_Menu;

/**
 * Callback whose action code picks what it does with its owner. Code 6 keeps a loaded native ad
 * in the menu's nativeAd; any other code only carries its owner.
 */
public final class ActionListener implements OnNativeAdLoadedListener {
    public final int action;
    public final Object owner;

    public ActionListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onNativeAdLoaded(sc nativeAd) {
        switch (this.action) {
            case 6:
                ((Act_Menu) this.owner).nativeAd = nativeAd;
                return;
            default:
                return;
        }
    }
}
