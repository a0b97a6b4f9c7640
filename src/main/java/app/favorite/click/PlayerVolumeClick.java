/*
 * Maps a fixed code to one of five openItem calls on the player. Codes 0–3 open items 66–69, and
 * every other code opens item70.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Player;

public final class PlayerVolumeClick implements View.OnClickListener {
    public final Act_Player player;
    /**
     * Set once in the constructor; it selects the openItem call in onClick.
     */
    public final int action;

    public PlayerVolumeClick(Act_Player act_Player, int i) {
        this.action = i;
        this.player = act_Player;
    }

    @Override
    public final void onClick(View view) {

        Act_Player act_Player = this.player;
        switch (this.action) {
            case 0:
                act_Player.openItem(act_Player.item66,66);
                return;
            case 1:
                act_Player.openItem(act_Player.item67, 67);
                return;
            case 2:
                act_Player.openItem(act_Player.item68,68);
                return;
            case 3:
                act_Player.openItem(act_Player.item69,69);
                return;
            // Code 4, and any code outside 0–3, opens item70.
            default:
                act_Player.openItem(act_Player.item70,70);
                return;
        }
    }
}
