package app.favorite.click;

import android.util.Log;

import ads.AdLoadFailure;
import appopen.AppOpenLoadListener;

import base.ActivityHost;

import com.google.android.gms.internal.ads.Ma;

import net.evmevo.rap7toun.Act_Favorite;
import net.evmevo.rap7toun.Act_Menu;
import net.evmevo.rap7toun.Act_Player;
import net.evmevo.rap7toun.Act_Startup;

/**
 * Interstitial load callback. The mode names the screen that keeps the loaded ad in its
 * interstitialAd: 0 the player, 3 the favourites, 4 the demo screen, any other the menu. The
 * first three also get their dismiss callback; the menu's StartupTask sets its own before showing.
 */
public final class ActivityCallback extends AppOpenLoadListener {
    public final ActivityHost host;
    public final int mode;

    public ActivityCallback(ActivityHost host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Ma ad = (Ma) obj;
        switch (this.mode) {
            case 0:
                ad.setListener(new PlayerDismissCallback((Act_Player) host, 1));
                ((Act_Player) host).interstitialAd = ad;
                return;
            case 3:
                ad.setListener(new FavoriteDismissTask((Act_Favorite) host, 1));
                ((Act_Favorite) host).interstitialAd = ad;
                return;
            case 4:
                ad.setListener(new StartupDismissCallback((Act_Startup) host, 0));
                ((Act_Startup) host).interstitialAd = ad;
                return;
            default:
                ((Act_Menu) host).interstitialAd = ad;
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadFailure) {
        Log.d("ActivityCallback", "onAdFailedToLoad: " + loadFailure.message);
    }
}
