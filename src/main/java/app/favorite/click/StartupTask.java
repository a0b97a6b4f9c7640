/*
 * Runs a two-step launch that puts an interstitial in front of the next menu screen. When an
 * interstitial is set, modes 0 and 1 show a loading dialog that outside touches cannot close and
 * post mode 2 of this class one second later. They also register a StartupAdCallback with their
 * own mode, so the dismissed ad leads to the "full" screen for mode 0 or to openFavorites() for
 * mode 1. Mode 2 then closes the loading dialog and calls c on the interstitial, or starts a load
 * when none is set.
 */
package app.favorite.click;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;

import java.util.Objects;

import advertising.AdMediaOptions;
import advertising.AdRequest;
import interstitial.InterstitialLoader;
import net.evmevo.rap7toun.Act_Menu;
import net.evmevo.rap7toun.R;

public final class StartupTask implements Runnable {
    public final int mode;
    public final Act_Menu startup;

    public StartupTask(Act_Menu actMenuStartup, int mode) {
        this.mode = mode;
        this.startup = actMenuStartup;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Act_Menu actMenuStartup = startup;
                // Without an interstitial, mode 0 goes straight to openScreen("full") and mode 1
                // goes to openFavorites().
                if (actMenuStartup.interstitialAd != null) {
                    actMenuStartup.progressDialog = new Dialog(actMenuStartup);
                    actMenuStartup.progressDialog.setContentView(R.layout.pop_loading_ad);
                    Window window = actMenuStartup.progressDialog.getWindow();
                    Objects.requireNonNull(window);
                    // A transparent window background lets only the layout's own content show.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Only outside touches are blocked; setCancelable is not called, so the dialog
                    // keeps Dialog's default cancelable state and the back key can still close it.
                    actMenuStartup.progressDialog.setCanceledOnTouchOutside(false);
                    actMenuStartup.progressDialog.show();
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one, and the delayed step runs back on that same thread.
                    new Handler().postDelayed(new StartupTask(actMenuStartup, 2), 1000L);
                    // The listener is set in the same run as the post, so it is in place well
                    // before the delayed step reaches the interstitial one second later.
                    actMenuStartup.interstitialAd.setListener(new StartupAdCallback(actMenuStartup, 0));
                } else {
                    actMenuStartup.openScreen("full");
                }
                return ;
            }
            case 1: {
                Act_Menu actMenuStartup = startup;
                if (actMenuStartup.interstitialAd != null) {
                    actMenuStartup.progressDialog = new Dialog(actMenuStartup);
                    actMenuStartup.progressDialog.setContentView(R.layout.pop_loading_ad);
                    Window window = actMenuStartup.progressDialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    actMenuStartup.progressDialog.setCanceledOnTouchOutside(false);
                    actMenuStartup.progressDialog.show();
                    new Handler().postDelayed(new StartupTask(actMenuStartup, 2), 1000L);
                    actMenuStartup.interstitialAd.setListener(new StartupAdCallback(actMenuStartup, 1));
                } else {
                    actMenuStartup.openFavorites();
                }
                return ;
            }
            default: {
                // Posted with a one second delay by the cases above
                Act_Menu actMenuStartup = startup;
                if (actMenuStartup.interstitialAd != null) {
                    // progressDialog was created by case 0 or 1 before this step was posted.
                    actMenuStartup.progressDialog.dismiss();
                    actMenuStartup.interstitialAd.c(actMenuStartup);
                } else {
                    // When no interstitial is set, a fresh request is built and loaded for
                    // adUnitId, and an ActivityCallback in mode 2 receives the result.
                    AdMediaOptions mediaOptions = new AdMediaOptions(2);
                    AdRequest requestBuilder = new AdRequest(mediaOptions);
                    InterstitialLoader.load(actMenuStartup, actMenuStartup.adUnitId, requestBuilder, new ActivityCallback(actMenuStartup, 2));
                }
                return ;
            }
        }
    }
}
