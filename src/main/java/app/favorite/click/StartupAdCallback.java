package app.favorite.click;

import ads.AdListener;
import net.evmevo.rap7toun.Act_MenuStartup;
import net.evmevo.rap7toun.R;

/**
 * Mode 0 pairs with StartupTask mode 0 and launches "full". Every other mode falls to
 * launchDefault().
 */
public final class StartupAdCallback extends AdListener {
    public final int mode;
    public final Act_MenuStartup startup;

    public StartupAdCallback(Act_MenuStartup actMenuStartup, int mode) {
        super();
        this.mode = mode;
        this.startup = actMenuStartup;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.mode) {
            case 0: {
                Act_MenuStartup s = this.startup;
                s.launch("full");
                // loadingDialog is set before this listener is attached. Dismissing a dialog that
                // is already dismissed has no effect.
                s.loadingDialog.dismiss();
                s.playButton.setBackgroundResource(R.drawable.buttons_selectable__play_selector);
                break;
            }
            default: {
                Act_MenuStartup s = this.startup;
                s.launchDefault();
                s.loadingDialog.dismiss();
                s.playButton.setBackgroundResource(R.drawable.buttons_selectable__play_selector);
                break;
            }
        }
    }
}
