/*
 * Reacts to a full-screen ad closing on the startup screen; the index picks whether the loading
 * dialog closes and the main screen opens, or only the dialog closes.
 */
package app.favorite.click;

import ads.AdDisplayCallback;

import net.evmevo.rap7toun.Act_Startup;

public final class StartupDismissCallback extends AdDisplayCallback {
    public final int action;
    public final Act_Startup activity;

    public StartupDismissCallback(Act_Startup startup, int i) {
        this.action = i;
        this.activity = startup;
    }

    @Override
    public final void onAdDismissed() {
        // Index 0 stays on the startup screen; every other value, listed first as default, also
        // calls openMainScreen.
        switch (this.action) {
            default: {
                Act_Startup startup = this.activity;
                startup.loadingDialog.dismiss();
                startup.openMainScreen();
                // Cleared last, after navigation has started.
                startup.adShowing = false;
                return;
            }
            case 0: {
                Act_Startup startup = this.activity;
                startup.loadingDialog.dismiss();
                startup.loadingDialog.hide();
                startup.adShowing = false;
                return;
            }
        }
    }
}
