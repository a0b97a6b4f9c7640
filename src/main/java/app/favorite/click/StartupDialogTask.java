/*
 * Runnable for two startup steps, chosen by its code. Code 0 hands control to a loaded
 * interstitial or continues without one. Any other code sets up the rate dialog and shows it or
 * closes it based on the session count.
 */
package app.favorite.click;

import android.view.View;

import com.google.android.gms.internal.ads.Ma;

import net.evmevo.rap7toun.Act_Startup;
import net.evmevo.rap7toun.R;

public final class StartupDialogTask implements Runnable {
    public final Act_Startup startup;
    public final int action;

    public StartupDialogTask(Act_Startup act_Startup, int i) {
        this.action = i;
        this.startup = act_Startup;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Ma ad = startup.interstitialAd;
                // With no ad loaded, the flow continues directly and adShowing keeps its old value.
                if (ad != null) {
                    // The loaded ad's c is called with the activity. adShowing is then set and the
                    // loading dialog closed, so later steps know control passed to the ad.
                    ad.c(startup);
                    startup.adShowing = true;
                    startup.loadingDialog.dismiss();
                } else {
                    startup.continueWithoutAd();
                }
                return;
            default:
                // Guarded by the static isActive flag; when it is false nothing is built or shown.
                if (Act_Startup.isActive) {
                    // The dialog is set up again on each run. It cannot be cancelled by touching
                    // outside or pressing Back, so one of its two buttons must close it.
                    startup.rateDialog.setContentView(R.layout.dialog_rateus);
                    startup.rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    startup.rateDialog.setCanceledOnTouchOutside(false);
                    startup.rateDialog.setCancelable(false);
                    int sessionCount = startup.sessionCount;
                    // ask for a rating every third session, unless the user already rated (201+) and not yet re-asked past 450
                    if (sessionCount % 3 == 0 && (sessionCount < 200 || sessionCount > 450)) {
                        // The buttons are wired to StartupClickHandler codes 4 (rate) and 5
                        // (later). Session 6 shows the dialog, 7 dismisses it, and 300 dismisses
                        // it too because it falls in the skipped band.
                        View rateButton = startup.rateDialog.findViewById(R.id.Btn_rate);
                        View laterButton = startup.rateDialog.findViewById(R.id.Btn_later);
                        rateButton.setOnClickListener(new StartupClickHandler(startup, 4));
                        laterButton.setOnClickListener(new StartupClickHandler(startup, 5));
                        startup.rateDialog.show();
                        return;
                    }
                    startup.rateDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
