package app.favorite.click;

import android.view.View;
import android.widget.ScrollView;

/**
 * Runnable that centers a view inside a scroll view. Both action codes scroll the same way.
 */
public final class ScrollToCenterRunnable implements Runnable {
    public final int action;
    public final View targetView;
    public final ScrollView scrollView;

    public ScrollToCenterRunnable(View view, ScrollView scrollView, int i) {
        this.action = i;
        this.targetView = view;
        this.scrollView = scrollView;
    }

    // Scrolls so that the target view sits in the vertical middle of the scroll view
    @Override
    public final void run() {
        // The target is (top + bottom − height) / 2. A view spanning 1000–1200 in a 600 px
        // scroll view gives 800, which puts its middle (1100) at 800 + 300.
        scrollView.smoothScrollTo(0, ((targetView.getTop() + targetView.getBottom()) - scrollView.getHeight()) / 2);
    }
}
