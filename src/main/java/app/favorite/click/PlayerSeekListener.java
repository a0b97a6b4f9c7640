package app.favorite.click;

import android.widget.SeekBar;

/**
 * Seek bar of the full list: dragging the bar moves playback to the same millisecond.
 */
public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerProgressTask task;

    public PlayerSeekListener(PlayerProgressTask task) {
        this.task = task;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && task.player.mediaPlayer != null) {
            task.player.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
