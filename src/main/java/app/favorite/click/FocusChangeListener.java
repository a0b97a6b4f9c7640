/*
 * Hides the search field's cursor when focus leaves it, on either the favorites or the player
 * screen, depending on the index given at construction.
 */
package app.favorite.click;

import android.view.View;

import base.ActivityHost;

import net.evmevo.rap7toun.Act_Favorite;
import net.evmevo.rap7toun.Act_Player;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int action;
    public final ActivityHost host;

    public FocusChangeListener(ActivityHost activityHost, int i) {
        this.action = i;
        this.host = activityHost;
    }

    // Hides the text cursor once the field loses focus
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.action) {
            case 0: {
                // Index 0 needs the host to be an Act_Favorite; every other index casts to
                // Act_Player, and a mismatched host throws ClassCastException.
                Act_Favorite favorite = (Act_Favorite) host;
                // Gaining focus changes nothing here; on the favorites screen a click handler
                // shows the cursor instead.
                if (!hasFocus) {
                    favorite.searchField.setCursorVisible(false);
                }
                return;
            }
            default: {
                Act_Player player = (Act_Player) host;
                if (!hasFocus) {
                    player.searchField.setCursorVisible(false);
                }
                return;
            }
        }
    }
}
