package app.favorite.click;

import android.app.Dialog;

import ads.AdDisplayCallback;
import net.evmevo.rap7toun.Act_Player;

/**
 * Callback run when an ad is dismissed. Index 0 only closes the ad dialog; any other index also
 * resumes the player.
 */
public final class PlayerDialogTask2 extends AdDisplayCallback {
    public final Act_Player player;
    public final int action;

    public PlayerDialogTask2(Act_Player act_Player, int i) {
        this.action = i;
        this.player = act_Player;
    }

    @Override
    public final void onAdDismissed() {
        int action = this.action;
        Act_Player act_Player = this.player;
        switch (action) {
            case 0:
                Dialog dialog2 = act_Player.adDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    act_Player.adDialog.dismiss();
                    act_Player.adDialog.hide();
                }
                // The pending flag is cleared whether or not the dialog was showing.
                act_Player.adPending = false;
                return;
            default:
                Dialog dialog3 = act_Player.adDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    act_Player.adDialog.dismiss();
                }
                // Only the non-zero path resumes the player; index 0 leaves playback as it was.
                act_Player.resumeAfterAd();
                act_Player.adPending = false;
                return;
        }
    }
}
