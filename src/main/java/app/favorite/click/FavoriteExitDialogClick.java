/*
 * Handles the buttons of an exit dialog shown over the favorites activity, with each instance
 * bound to one button by its index. Index 0 returns to the menu screen, 1 opens an Instagram
 * profile, 2 minimizes the app, and any other value stops and closes the activity. Each path
 * dismisses the dialog if it is still showing.
 */
package app.favorite.click;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.evmevo.rap7toun.Act_Favorite;
import net.evmevo.rap7toun.Act_Menu;
import net.evmevo.rap7toun.R;

public final class FavoriteExitDialogClick implements View.OnClickListener {

    public final int caseIndex;
    public final Act_Favorite activity;
    /**
     * The dialog that holds the buttons. It may be null, and every branch checks for that before
     * dismissing.
     */
    public final Dialog dialog;

    public FavoriteExitDialogClick(Act_Favorite activity, Dialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseIndex) {

            case 0:
                Intent intent = new Intent(activity, Act_Menu.class);
                activity.StopAndClose(v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The menu screen is started before finish, so the user lands on it, and the fade
                // animations apply to that switch.
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                activity.finish();
                break;

            case 1:
                try {
                    // throws NameNotFoundException when Instagram is not installed
                    int versionCode = activity.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0).versionCode;
                    // Reached only when the package lookup succeeds, so the app scheme is used
                    // only where the Instagram app is present; otherwise the catch opens the web
                    // profile.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("instagram://user?username=sample.page")));
                } catch (PackageManager.NameNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample.page/")));
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;

            case 2:
                activity.minimizeApp(v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;

            default:
                // Unlike index 0, this starts no new screen, so finishing leaves whatever sits
                // below this activity in the back stack.
                activity.StopAndClose(v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.finish();
                break;
        }
    }
}
