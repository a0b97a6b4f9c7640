package app.favorite.click;

import android.media.MediaPlayer;

import net.evmevo.rap7toun.Act_Startup;

/**
 * Same two roles as the player's progress task, for the startup screen and without a seek bar.
 */
public final class StartupProgressTask implements Runnable {
    public final Act_Startup startup;
    public final int action;

    public StartupProgressTask(Act_Startup act_Startup, int i) {
        this.action = i;
        this.startup = act_Startup;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Sleep timer expired: stop and close, then drop pending sleep callbacks and clear
                // the flag.
                Act_Startup act_Startup = this.startup;
                act_Startup.StopAndClose(null);
                act_Startup.finish();
                act_Startup.sleepHandler.removeCallbacks(act_Startup.sleepTask);
                act_Startup.sleepTimerRunning = false;
                return;
            default:
                Act_Startup act_Startup2 = this.startup;
                MediaPlayer mediaPlayer = act_Startup2.mediaPlayer;
                // The null check only skips the label update. The repost below still runs, so
                // polling continues until removed from progressHandler.
                if (mediaPlayer != null) {
                    int duration = mediaPlayer.getDuration();
                    int currentPosition = act_Startup2.mediaPlayer.getCurrentPosition();
                    act_Startup2.timeText.setText(Act_Startup.formatTime(act_Startup2, currentPosition) + " / " + Act_Startup.formatTime(act_Startup2, duration));
                    act_Startup2.mediaPlayer.setOnCompletionListener(new TrackCompletionListener(this, 2));
                }
                // polls the playback position every 10 ms
                act_Startup2.progressHandler.postDelayed(this, 10);
                return;
        }
    }
}
