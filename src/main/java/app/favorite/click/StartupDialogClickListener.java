/*
 * Handles dialog buttons on the startup screen by index: three choices store a ringtone type and
 * apply it, one opens the write-settings page, and the rest request storage permission. Each
 * branch dismisses the dialog it was built with, so that must be the dialog holding the button.
 */
package app.favorite.click;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ToastStyler;

import net.evmevo.rap7toun.Act_Startup;
import net.evmevo.rap7toun.R;

import permission.PermissionHelper;

public final class StartupDialogClickListener implements View.OnClickListener {
    /**
     * Indices 0 to 3 have their own case; any other value requests storage permission.
     */
    public final int action;
    public final Act_Startup activity;
    public final Dialog dialog;

    public StartupDialogClickListener(Act_Startup activity, Dialog dialog, int i) {
        this.action = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Index 0 stores type 1, index 1 stores 2 and index 2 stores 4; each then closes
                // the dialog before calling applyRingtone.
                Act_Startup.setRingtoneType(activity, 1);
                dialog.dismiss();
                activity.applyRingtone();
                return;
            case 1:
                Act_Startup.setRingtoneType(activity, 2);
                dialog.dismiss();
                activity.applyRingtone();
                return;
            case 2:
                Act_Startup.setRingtoneType(activity, 4);
                dialog.dismiss();
                activity.applyRingtone();
                return;
            case 3:
                // The package: URI opens the write-settings page for this app only.
                activity.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").setData(Uri.parse("package:" + activity.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                dialog.dismiss();
                return;
            default:
                // Requests storage permission, explaining it first when a rationale should be shown
                if (PermissionHelper.shouldShowRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    PermissionHelper.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    Toast toast = Toast.makeText(activity.getBaseContext(),
                            "\u0627\u0644\u0631\u062c\u0627\u0621 \u062a\u0641\u0639\u064a\u0644 \u0625\u0630\u0646 \u0625\u0645\u0643\u0627\u0646\u064a\u0629 \u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0646\u063a\u0645\u0629 \u0645\u0646 \u062e\u0644\u0627\u0644 \u062a\u0637\u0628\u064a\u0642\u0646\u0627 \u0641\u064a \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062a\u064a \u0633\u062a\u0638\u0647\u0631 \u0627\u0644\u0622\u0646\u0627",
                            Toast.LENGTH_LONG);
                    // The returned view is cast to TextView, so it must be the message text view
                    // of the toast.
                    TextView message = (TextView) ToastStyler.applyBackground(toast, R.drawable.bg_toast, android.R.id.message);
                    message.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                    // White text on the bg_toast background, centred.
                    message.setTextColor(Color.parseColor("#FFFFFF"));
                    // The shadow is cleared so the white text is drawn flat.
                    message.setGravity(Gravity.CENTER);
                    toast.show();
                } else {
                    PermissionHelper.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                }
                // Dismissed in both branches, after the request is sent.
                dialog.dismiss();
                return;
        }
    }
}
