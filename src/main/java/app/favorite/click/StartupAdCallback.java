package app.favorite.click;

import ads.AdDisplayCallback;
import net.evmevo.rap7toun.Act_Menu;
import net.evmevo.rap7toun.R;

/**
 * Mode 0 pairs with StartupTask mode 0 and opens "full". Every other mode falls to
 * openFavorites().
 */
public final class StartupAdCallback extends AdDisplayCallback {
    public final int mode;
    public final Act_Menu startup;

    public StartupAdCallback(Act_Menu actMenuStartup, int mode) {
        super();
        this.mode = mode;
        this.startup = actMenuStartup;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.mode) {
            case 0: {
                Act_Menu s = this.startup;
                s.openScreen("full");
                // progressDialog is set before this listener is attached. Dismissing a dialog that
                // is already dismissed has no effect.
                s.progressDialog.dismiss();
                s.layoutPlayer.setBackgroundResource(R.drawable.buttons_selectable__play_selector);
                break;
            }
            default: {
                Act_Menu s = this.startup;
                s.openFavorites();
                s.progressDialog.dismiss();
                s.layoutPlayer.setBackgroundResource(R.drawable.buttons_selectable__play_selector);
                break;
            }
        }
    }
}
