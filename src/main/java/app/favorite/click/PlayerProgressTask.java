package app.favorite.click;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import net.evmevo.rap7toun.Act_Player;

/**
 * Runnable with two roles chosen by index. 0 ends the sleep timer; any other index keeps the seek
 * bar and time label in step with playback.
 */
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
            // Sleep timer expired: playback stops and the screen closes. Then pending sleep
            // callbacks are dropped and the flag is cleared, so nothing fires again.
            case 0:
                Act_Player act_Player = this.player;
                act_Player.StopAndClose(null);
                act_Player.finish();
                act_Player.sleepHandler.removeCallbacks(act_Player.sleepTask);
                act_Player.sleepTimerRunning = false;
                return;
            default:
                Act_Player act_Player2 = this.player;
                final MediaPlayer mediaPlayer = act_Player2.mediaPlayer;
                // The null check only skips the display update. The repost below still happens, so
                // polling continues until its callbacks are removed from progressHandler.
                if (mediaPlayer != null) {
                    int duration = mediaPlayer.getDuration();
                    SeekBar seekBar = act_Player2.seekBar;
                    // Max and progress are both in milliseconds as the player reports them, so
                    // they compare directly.
                    seekBar.setMax(duration);
                    int currentPosition = act_Player2.mediaPlayer.getCurrentPosition();
                    seekBar.setProgress(currentPosition);
                    act_Player2.timeText.setText(Act_Player.formatTime(act_Player2, currentPosition) + " | " + Act_Player.formatTime(act_Player2, duration));
                    act_Player2.mediaPlayer.setOnCompletionListener(new TrackCompletionListener(this, 1));
                    act_Player2.seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this));
                }
                // polls the playback position every 10 ms
                act_Player2.progressHandler.postDelayed(this, 10);
                return;
        }
    }
}
