package app.favorite.click;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;

import j$.util.Objects;

import adloader.AdLoader;
import ads.AdMediaOptions;
import ads.AdRequestBuilder;
import net.evmevo.rap7toun.Act_MenuStartup;
import net.evmevo.rap7toun.R;

/**
 * Runs one of three startup steps chosen by mode. Modes 0 and 1 put up a loading dialog before an
 * interstitial. Any other value is the delayed step those two post.
 */
public final class StartupTask implements Runnable {
    public final int mode;
    public final Act_MenuStartup startup;

    public StartupTask(Act_MenuStartup actMenuStartup, int mode) {
        this.mode = mode;
        this.startup = actMenuStartup;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Act_MenuStartup actMenuStartup = startup;
                // Without an interstitial, mode 0 goes straight to launch("full") and mode 1 goes
                // to launchDefault().
                if (actMenuStartup.interstitialAd != null) {
                    actMenuStartup.loadingDialog = new Dialog(actMenuStartup);
                    actMenuStartup.loadingDialog.setContentView(R.layout.pop_loading_ad);
                    Window window = actMenuStartup.loadingDialog.getWindow();
                    Objects.requireNonNull(window);
                    // Color 0 is fully transparent, so only the layout's own content shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    actMenuStartup.loadingDialog.setCanceledOnTouchOutside(false);
                    actMenuStartup.loadingDialog.show();
                    // new Handler() binds to the calling thread's Looper, so run() must be called
                    // on a thread that has one. The mode 2 step fires 1000 ms later.
                    new Handler().postDelayed(new StartupTask(actMenuStartup, 2), 1000L);
                    // The listener mode matches this case, so onAdDismissed launches the same
                    // target as the no-ad branch.
                    actMenuStartup.interstitialAd.setListener(new StartupAdCallback(actMenuStartup, 0));
                } else {
                    actMenuStartup.launch("full");
                }
                return ;
            }
            case 1: {
                Act_MenuStartup actMenuStartup = startup;
                if (actMenuStartup.interstitialAd != null) {
                    actMenuStartup.loadingDialog = new Dialog(actMenuStartup);
                    actMenuStartup.loadingDialog.setContentView(R.layout.pop_loading_ad);
                    Window window = actMenuStartup.loadingDialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    actMenuStartup.loadingDialog.setCanceledOnTouchOutside(false);
                    actMenuStartup.loadingDialog.show();
                    new Handler().postDelayed(new StartupTask(actMenuStartup, 2), 1000L);
                    actMenuStartup.interstitialAd.setListener(new StartupAdCallback(actMenuStartup, 1));
                } else {
                    actMenuStartup.launchDefault();
                }
                return ;
            }
            default: {
                // Posted with a one second delay by the cases above
                Act_MenuStartup actMenuStartup = startup;
                if (actMenuStartup.interstitialAd != null) {
                    // loadingDialog was created by case 0 or 1 before this step was posted.
                    actMenuStartup.loadingDialog.dismiss();
                    actMenuStartup.interstitialAd.show(actMenuStartup);
                } else {
                    AdMediaOptions mediaOptions = new AdMediaOptions(2);
                    AdRequestBuilder requestBuilder = new AdRequestBuilder(mediaOptions);
                    AdLoader.load(actMenuStartup, actMenuStartup.adUnitId, requestBuilder, new ActivityCallback(actMenuStartup, 2));
                }
                return ;
            }
        }
    }
}
