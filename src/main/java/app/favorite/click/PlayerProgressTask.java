/*
 * Runnable with two jobs on the player, chosen by its code. Code 0 ends the session when the sleep
 * timer fires. Any other code copies duration and position from the MediaPlayer into the seek bar
 * and time label, then posts itself again on progressHandler.
 */
package app.favorite.click;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import net.evmevo.rap7toun.Act_Player;

public final class PlayerProgressTask implements Runnable {
    public final Act_Player player;
    public final int action;

    public PlayerProgressTask(Act_Player act_Player, int i) {
        this.action = i;
        this.player = act_Player;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // StopAndClose gets a null view here, then the activity finishes. The sleep task
                // is removed and the flag cleared so later checks do not treat a timer as still
                // pending.
                player.StopAndClose(null);
                player.finish();
                player.sleepHandler.removeCallbacks(player.sleepTask);
                player.sleepTimerRunning = false;
                return;
            default:
                final MediaPlayer mediaPlayer = player.mediaPlayer;
                // With no player the bar and label keep their values, but the task still reposts
                // below. Polling goes on until progressHandler's callbacks are removed elsewhere.
                if (mediaPlayer != null) {
                    int duration = mediaPlayer.getDuration();
                    SeekBar seekBar = player.seekBar;
                    // Max is set on every tick so seek bar units match the player's position
                    // units. For example, duration 180000 and position 90000 put the thumb at the
                    // midpoint.
                    seekBar.setMax(duration);
                    int currentPosition = player.mediaPlayer.getCurrentPosition();
                    seekBar.setProgress(currentPosition);
                    player.timeText.setText(Act_Player.formatTime(player, currentPosition) + " | " + Act_Player.formatTime(player, duration));
                    // A new completion listener and a new seek listener are created on every tick,
                    // and each call replaces the one set before.
                    player.mediaPlayer.setOnCompletionListener(new TrackCompletionListener(this, 1));
                    player.seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this));
                }
                // polls the playback position every 10 ms
                player.progressHandler.postDelayed(this, 10);
                return;
        }
    }
}
