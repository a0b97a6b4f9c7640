/*
 * Starts playback once the media player is prepared, then switches the favorites screen from its
 * loading state to its player controls and closes the progress dialog passed in.
 */
package app.favorite.click;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import net.evmevo.rap7toun.Act_Favorite;
import net.evmevo.rap7toun.NotificationService;
import net.evmevo.rap7toun.R;

import service.ServiceStarter;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Act_Favorite favorite;
    public final ProgressDialog progressDialog;

    public PlayerPreparedListener(Act_Favorite favorite, ProgressDialog progressDialog) {
        this.favorite = favorite;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // playbackStarted guards one-time work: the delayed progress updates and the foreground
        // NotificationService start happen only on the first prepared track.
        if (!favorite.playbackStarted) {
            favorite.playbackStarted = true;
            favorite.progressHandler.postDelayed(favorite.progressRunnable, 10);
            ServiceStarter.startForeground(favorite, new Intent(favorite, NotificationService.class));
        }
        favorite.sleepButton.setImageResource(R.drawable.ic_sleep);
        favorite.playButton.setImageResource(R.drawable.ic_playe_btn_bg);
        favorite.showsPlaying = true;
        favorite.controlsLayout.setVisibility(View.VISIBLE);
        favorite.loadingLayout.setVisibility(View.GONE);
        // The seek bar is looked up again just before progressRunnable runs directly, so the bar
        // updates at once rather than waiting for the posted run.
        favorite.seekBar = favorite.findViewById(R.id.progress);
        favorite.progressRunnable.run();
        // Dismissed only if it is still showing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
