/*
 * Click listener that dismisses the single dialog handed to its constructor; Act_Favorite uses it
 * for its exit dialog's close and cancel entries.
 */
package app.favorite.click;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was given.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogDismissListener(Dialog dialog, int i) {
        this.dialog = dialog;
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
