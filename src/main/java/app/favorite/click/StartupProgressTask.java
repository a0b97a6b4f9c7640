/*
 * Runnable on the startup screen, chosen by its code. Code 0 ends the session when the sleep timer
 * fires. Any other code writes position and duration into the time label and posts itself again on
 * progressHandler. Unlike the player version, there is no seek bar to update.
 */
package app.favorite.click;

import android.media.MediaPlayer;

import net.evmevo.rap7toun.Act_Startup;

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
                // StopAndClose gets a null view, then the activity finishes. The sleep task is
                // removed and the flag cleared so a later timer click does not try to remove a
                // task that has already run.
                startup.StopAndClose(null);
                startup.finish();
                startup.sleepHandler.removeCallbacks(startup.sleepTask);
                startup.sleepTimerRunning = false;
                return;
            default:
                MediaPlayer mediaPlayer = startup.mediaPlayer;
                // With no player the label is left as is, but the task still reposts, so polling
                // goes on until its callbacks are removed.
                if (mediaPlayer != null) {
                    int duration = mediaPlayer.getDuration();
                    int currentPosition = startup.mediaPlayer.getCurrentPosition();
                    // The two formatted times are joined with " / " here, while the player screen
                    // uses " | ".
                    startup.timeText.setText(Act_Startup.formatTime(startup, currentPosition) + " / " + Act_Startup.formatTime(startup, duration));
                    // The listener gets code 2 rather than the player's 1. It is replaced on every
                    // tick.
                    startup.mediaPlayer.setOnCompletionListener(new TrackCompletionListener(this, 2));
                }
                // polls the playback position every 10 ms
                startup.progressHandler.postDelayed(this, 10);
                return;
        }
    }
}
