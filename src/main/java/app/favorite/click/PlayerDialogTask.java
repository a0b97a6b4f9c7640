/*
 * Runs one of two deferred player steps, chosen by the mode given at construction. Mode 0 calls c
 * on the loaded interstitial with the player, marks an ad as pending and closes the ad dialog, or
 * continues without an ad when none is loaded. Any other mode prepares the rate dialog and shows
 * it only for qualifying session counts.
 */
package app.favorite.click;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.Ma;

import net.evmevo.rap7toun.Act_Player;
import net.evmevo.rap7toun.R;

public final class PlayerDialogTask implements Runnable {
    public final int mode;
    public final Act_Player player;

    public PlayerDialogTask(Act_Player actPlayer, int mode) {
        this.mode = mode;
        this.player = actPlayer;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Act_Player actPlayer = player;
                Ma interstitialAd = actPlayer.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.c(actPlayer);
                    // adPending is set only on this branch, right after c is called; the branch
                    // without an ad leaves it unchanged.
                    actPlayer.adPending = true;
                    Dialog dialog = actPlayer.adDialog;
                    // The ad dialog may be null or already closed, and both cases are skipped.
                    if (dialog != null && dialog.isShowing()) {
                        actPlayer.adDialog.dismiss();
                    }
                } else {
                    actPlayer.continueWithoutAd();
                }
                return ;
            }
            default: {
                // isActive is static, so it gates the prompt for every Act_Player
                // instance.
                if (Act_Player.isActive) {
                    Act_Player p = player;
                    // The dialog is configured before the session check, so rateDialog must be
                    // non-null on entry whenever isActive is set.
                    p.rateDialog.setContentView(R.layout.pop_rateus);
                    p.rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    p.rateDialog.setCanceledOnTouchOutside(false);
                    p.rateDialog.setCancelable(false);
                    int sessionCount = p.sessionCount;
                    // The rate dialog is shown only for even session counts outside 200..220
                    if (!(sessionCount % 2 == 0 && (sessionCount < 200 || sessionCount > 220))) {
                        Dialog dialog = p.rateDialog;
                        if (dialog != null && dialog.isShowing()) {
                            p.rateDialog.dismiss();
                            p.rateDialog = null;
                        }
                    } else {
                        View rateLink = p.rateDialog.findViewById(R.id.rateus_link1);
                        View laterLink = p.rateDialog.findViewById(R.id.rateus_link2);
                        rateLink.setOnClickListener(new PlayerRateClick(p, 10));
                        laterLink.setOnClickListener(new PlayerRateClick(p, 12));
                        // Showing a dialog for an activity that is finishing or destroyed can
                        // throw, so show() is skipped in that state.
                        if (!p.isFinishing() && !p.isDestroyed()) {
                            p.rateDialog.show();
                        }
                    }
                }
                return ;
            }
        }
    }
}
