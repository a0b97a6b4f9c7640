package app.favorite.click;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.Ma;

import net.evmevo.rap7toun.Act_Startup;
import net.evmevo.rap7toun.R;

/**
 * Runnable for the startup screen. Index 0 shows the loaded ad or carries on without one; any
 * other index may show the rate prompt.
 */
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
                Act_Startup act_Startup = this.startup;
                Ma ad = act_Startup.interstitialAd;
                // With no ad loaded, the flow continues directly and adShowing keeps its old value.
                if (ad != null) {
                    ad.c(act_Startup);
                    act_Startup.adShowing = true;
                    act_Startup.loadingDialog.dismiss();
                } else {
                    act_Startup.continueWithoutAd();
                }
                return;
            default:
                // The prompt is set up only while the screen is visible. Otherwise nothing
                // happens, not even a dismiss.
                if (Act_Startup.isActive) {
                    Act_Startup act_Startup2 = this.startup;
                    act_Startup2.rateDialog.setContentView(R.layout.dialog_rateus);
                    act_Startup2.rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Neither an outside touch nor back closes the dialog, so only its two buttons
                    // clear it.
                    act_Startup2.rateDialog.setCanceledOnTouchOutside(false);
                    act_Startup2.rateDialog.setCancelable(false);
                    int i = act_Startup2.sessionCount;
                    // ask for a rating every third session, unless the user already rated (201+) and not yet re-asked past 450
                    if (i % 3 == 0 && (i < 200 || i > 450)) {
                        // Buttons are wired only when the prompt is shown. For example, session 9
                        // shows it, 201 and 450 don't, and 453 does.
                        View linearLayout = (LinearLayout) act_Startup2.rateDialog.findViewById(R.id.Btn_rate);
                        View linearLayout2 = (LinearLayout) act_Startup2.rateDialog.findViewById(R.id.Btn_later);
                        linearLayout.setOnClickListener(new StartupClickHandler(act_Startup2, 4));
                        linearLayout2.setOnClickListener(new StartupClickHandler(act_Startup2, 5));
                        act_Startup2.rateDialog.show();
                        return;
                    }
                    // A count that doesn't qualify dismisses the dialog instead of leaving it as
                    // is.
                    act_Startup2.rateDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
