// Stand-in for androidx.activity's edge-to-edge call (not served here): the window keeps its
// system bars, so the content stays below them.
package androidx.activity;

import android.app.Activity;

public final class EdgeToEdge {
    public static void enable(Activity activity) {
    }
}
