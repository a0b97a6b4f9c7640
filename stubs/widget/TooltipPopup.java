// Stand-in for the support library's tooltip below API 26: a long press on the anchor shows the
// text as a toast.
package widget;

import android.view.View;
import android.widget.Toast;

/**
 * Show cancels the active popup's toast before becoming activePopup; hide clears activePopup only
 * when it still points here.
 */
public final class TooltipPopup {
    public static TooltipPopup pendingPopup;
    public static TooltipPopup activePopup;
    public final View anchor;
    public final CharSequence text;
    public Toast toast;

    public TooltipPopup(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setLongClickable(true);
        anchor.setOnLongClickListener(v -> {
            show();
            return true;
        });
    }

    public static void setPendingPopup(TooltipPopup popup) {
        pendingPopup = popup;
    }

    public final void show() {
        if (activePopup != null) {
            activePopup.hide();
        }
        toast = Toast.makeText(anchor.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        activePopup = this;
    }

    public final void hide() {
        if (toast != null) {
            toast.cancel();
        }
        if (activePopup == this) {
            activePopup = null;
        }
    }
}
