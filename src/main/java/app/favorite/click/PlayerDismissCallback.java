/*
 * Handles the close of an interstitial shown over the player: it dismisses the player's adDialog
 * when one is showing, then clears adPending. ActivityCallback registers it with action 1, which
 * also calls resumeAfterAd before adPending is cleared; action 0 only hides the dialog as well.
 */
package app.favorite.click;

import ads.AdDisplayCallback;
import net.evmevo.rap7toun.Act_Player;

public final class PlayerDismissCallback extends AdDisplayCallback {
    public final Act_Player player;
    public final int action;

    public PlayerDismissCallback(Act_Player act_Player, int i) {
        this.action = i;
        this.player = act_Player;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.action) {
            case 0:
                // adDialog may never have been created, so the null check keeps dismiss off a null
                // reference.
                if (player.adDialog != null && player.adDialog.isShowing()) {
                    player.adDialog.dismiss();
                    player.adDialog.hide();
                }
                player.adPending = false;
                return;
            default:
                if (player.adDialog != null && player.adDialog.isShowing()) {
                    player.adDialog.dismiss();
                }
                player.resumeAfterAd();
                player.adPending = false;
                return;
        }
    }
}
