package app.favorite.click;

import android.content.Intent;
import android.view.View;

import net.evmevo.rap7toun.Act_Menu;

/**
 * Entries of the menu's exit dialog: 0 closes the app; 1 shares the app's store link through a
 * share chooser; 2 (rate it) opens its store page through ShareApp. Each closes the dialog first.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Act_Menu menu;
    public final int action;

    public MenuClickListener(Act_Menu menu, int i) {
        this.menu = menu;
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        Act_Menu menu = this.menu;
        menu.exitDialog.dismiss();
        switch (this.action) {
            case 0:
                menu.finishAffinity();
                return;
            case 1:
                Intent share = new Intent("android.intent.action.SEND").setType("text/plain")
                        .putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + menu.getPackageName());
                menu.startActivity(Intent.createChooser(share, null));
                return;
            default:
                menu.ShareApp(view);
                return;
        }
    }
}
