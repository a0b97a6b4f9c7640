// Stand-in for the support library's tooltip call from API 26 on: hands on to the view.
package widget;

import android.view.View;

public final class TooltipApi26 {
    public static void setTooltipText(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
