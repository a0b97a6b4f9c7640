// Stand-in for the ads SDK's layout observer of an activity: while tracking, each global layout
// records the root view's visible frame.
package observer;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import views.ViewFinder;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap<Integer, ActivityLayoutListener> observers = new HashMap<>();
    public final WeakReference<Activity> activityRef;
    public final AtomicBoolean tracking = new AtomicBoolean(false);
    public final Rect visibleFrame = new Rect();

    public ActivityLayoutListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onGlobalLayout() {
        update();
    }

    public final void update() {
        View rootView = ViewFinder.findRootView(activityRef.get());
        if (rootView != null) {
            rootView.getWindowVisibleDisplayFrame(visibleFrame);
        }
    }
}
