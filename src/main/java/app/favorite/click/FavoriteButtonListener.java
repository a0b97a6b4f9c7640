/*
 * Maps a fixed action index to one track on the favorites screen and starts it through playTrack,
 * passing both the track's button and its number. Each track button gets its own instance with its
 * own index, and the listener holds no state besides that index and the activity. The order is not
 * numeric, so editing the table means checking how the activity numbers its buttons.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Favorite;

public final class FavoriteButtonListener implements View.OnClickListener {
    /**
     * Set once; indices 0 to 28 match a case and anything else plays track 42.
     */
    public final int action;
    public final Act_Favorite favorite;

    public FavoriteButtonListener(Act_Favorite favorite, int i) {
        this.action = i;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View view) {
        Act_Favorite favorite = this.favorite;
        // Each case returns at once, so one click starts exactly one track.
        switch (this.action) {
            case 0:
                favorite.playTrack(favorite.trackButton16, 16);
                return;
            case 1:
                favorite.playTrack(favorite.trackButton17, 17);
                return;
            case 2:
                favorite.playTrack(favorite.trackButton18, 18);
                return;
            case 3:
                favorite.playTrack(favorite.trackButton19, 19);
                return;
            case 4:
                favorite.playTrack(favorite.trackButton20, 20);
                return;
            case 5:
                // Single-digit tracks are interleaved: index 5 gives track 2, index 16 gives 3 and
                // index 27 gives 4.
                favorite.playTrack(favorite.trackButton2, 2);
                return;
            case 6:
                favorite.playTrack(favorite.trackButton21, 21);
                return;
            case 7:
                favorite.playTrack(favorite.trackButton22, 22);
                return;
            case 8:
                favorite.playTrack(favorite.trackButton23, 23);
                return;
            case 9:
                favorite.playTrack(favorite.trackButton24, 24);
                return;
            case 10:
                favorite.playTrack(favorite.trackButton25, 25);
                return;
            case 11:
                favorite.playTrack(favorite.trackButton26, 26);
                return;
            case 12:
                favorite.playTrack(favorite.trackButton27, 27);
                return;
            case 13:
                favorite.playTrack(favorite.trackButton28, 28);
                return;
            case 14:
                favorite.playTrack(favorite.trackButton29, 29);
                return;
            case 15:
                favorite.playTrack(favorite.trackButton30, 30);
                return;
            case 16:
                favorite.playTrack(favorite.trackButton3, 3);
                return;
            case 17:
                favorite.playTrack(favorite.trackButton31, 31);
                return;
            case 18:
                favorite.playTrack(favorite.trackButton32, 32);
                return;
            case 19:
                favorite.playTrack(favorite.trackButton33, 33);
                return;
            case 20:
                favorite.playTrack(favorite.trackButton34, 34);
                return;
            case 21:
                favorite.playTrack(favorite.trackButton35, 35);
                return;
            case 22:
                favorite.playTrack(favorite.trackButton36, 36);
                return;
            case 23:
                favorite.playTrack(favorite.trackButton37, 37);
                return;
            case 24:
                favorite.playTrack(favorite.trackButton38, 38);
                return;
            case 25:
                favorite.playTrack(favorite.trackButton39, 39);
                return;
            case 26:
                favorite.playTrack(favorite.trackButton40, 40);
                return;
            case 27:
                favorite.playTrack(favorite.trackButton4, 4);
                return;
            case 28:
                favorite.playTrack(favorite.trackButton41, 41);
                return;
            // Also catches any value outside 0 to 28, so an unexpected index still plays track 42
            // rather than doing nothing.
            default:
                favorite.playTrack(favorite.trackButton42, 42);
                return;
        }
    }
}
