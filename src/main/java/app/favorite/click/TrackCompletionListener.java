package app.favorite.click;

import android.media.MediaPlayer;

import net.evmevo.rap7toun.Act_Favorite;

/**
 * End of a track: 0 on the favourites (its owner is the screen), 1 on the full list (its owner is
 * the progress task), 2 on the demo screen (its owner is the progress task). Each screen shows
 * that nothing plays any more.
 */
public final class TrackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Object owner;
    public final int mode;

    public TrackCompletionListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                ((Act_Favorite) owner).showStopped();
                return;
            case 1:
                ((PlayerProgressTask) owner).player.showStopped();
                return;
            default:
                ((StartupProgressTask) owner).startup.showStopped();
                return;
        }
    }
}
