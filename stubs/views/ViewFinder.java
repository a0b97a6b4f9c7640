// Stand-in for the ads SDK's view lookup: the root view of an activity's window.
package views;

import android.app.Activity;
import android.view.View;

public final class ViewFinder {
    public static View findRootView(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }
}
