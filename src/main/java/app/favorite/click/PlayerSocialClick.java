/*
 * Handles clicks from the player's social and links area by a fixed action code. Most codes open
 * items through openItem with a numeric id. Code 10 opens the store page named by app_key_fb. Code
 * 21 opens an Instagram profile: in the Instagram app if its package is installed, otherwise in a
 * browser. It then closes the menu dialog if it is showing.
 */
package app.favorite.click;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.evmevo.rap7toun.Act_Player;
import net.evmevo.rap7toun.R;

public final class PlayerSocialClick implements View.OnClickListener {
    public final Act_Player player;
    public final int action;

    public PlayerSocialClick(Act_Player act_Player, int i) {
        this.action = i;
        this.player = act_Player;
    }

    @Override
    public final void onClick(View view) {
        // Declared outside the switch because only case 21 assigns it, inside its try/catch.
        PackageInfo packageInfo;
        // Local copy of the field, used only to select the branch.
        int action = this.action;
        Act_Player act_Player = this.player;
        switch (action) {
            case 0:
                act_Player.openItem(act_Player.item16,16);
                return;
            case 1:
                act_Player.openItem(act_Player.item17,17);
                return;
            case 2:
                act_Player.openItem(act_Player.item18,18);
                return;
            case 3:
                act_Player.openItem(act_Player.item19,19);
                return;
            case 4:
                act_Player.openItem(act_Player.item20,20);
                return;
            case 5:
                act_Player.openItem(act_Player.item2,2);
                return;
            case 6:
                act_Player.openItem(act_Player.item21,21);
                return;
            case 7:
                act_Player.openItem(act_Player.item22,22);
                return;
            case 8:
                act_Player.openItem(act_Player.item23,23);
                return;
            case 9:
                act_Player.openItem(act_Player.item24,24);
                return;
            case 10:
                // Store page for the string resource app_key_fb, not the app's own package.
                Act_Player.openStorePage(act_Player, act_Player.getString(R.string.app_key_fb));
                return;
            case 11:
                act_Player.openItem(act_Player.item25,25);
                return;
            case 12:
                act_Player.openItem(act_Player.item26,26);
                return;
            case 13:
                act_Player.openItem(act_Player.item27,27);
                return;
            case 14:
                act_Player.openItem(act_Player.item28,28);
                return;
            case 15:
                act_Player.openItem(act_Player.item29,29);
                return;
            case 16:
                act_Player.openItem(act_Player.item30,30);
                return;
            case 17:
                act_Player.openItem(act_Player.item3,3);
                return;
            case 18:
                act_Player.openItem(act_Player.item31,31);
                return;
            case 19:
                act_Player.openItem(act_Player.item32,32);
                return;
            case 20:
                act_Player.openItem(act_Player.item33,33);
                return;
            case 21:
                // Checks whether the Instagram app is installed. getPackageInfo throws
                // NameNotFoundException when the package is absent, and the catch turns that into
                // null.
                try {
                    packageInfo = act_Player.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    packageInfo = null;
                }
                // Installed: the profile opens through Instagram's own URI scheme. Not installed:
                // the web profile URL goes to whatever app handles VIEW for https.
                if (packageInfo != null) {
                    act_Player.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("instagram://user?username=sample.creator")));
                } else {
                    act_Player.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample.creator/")));
                }
                // Read into a local so the null and showing checks use the same reference. The
                // dialog is dismissed only after the intent has been started.
                Dialog dialog = act_Player.menuDialog;
                if (dialog != null && dialog.isShowing()) {
                    act_Player.menuDialog.dismiss();
                    return;
                }
                return;
            case 22:
                act_Player.openItem(act_Player.item34,34);
                return;
            case 23:
                act_Player.openItem(act_Player.item35,35);
                return;
            case 24:
                act_Player.openItem(act_Player.item36,36);
                return;
            case 25:
                act_Player.openItem(act_Player.item37,37);
                return;
            case 26:
                act_Player.openItem(act_Player.item38,38);
                return;
            case 27:
                act_Player.openItem(act_Player.item39,39);
                return;
            case 28:
                act_Player.openItem(act_Player.item40,40);
                return;
            // Code 29 and any code outside 0–28 open item4 with id 4.
            default:
                act_Player.openItem(act_Player.item4,4);
                return;
        }
    }
}
