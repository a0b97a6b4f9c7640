// Stand-in for androidx.activity's EdgeToEdge: the library's enable() takes a ComponentActivity,
// which the screens' base.ActivityHost stand-in is not. The window keeps its system bars, so the
// content stays below them.
package androidx.activity;

import android.app.Activity;

public final class EdgeToEdge {
    public static void enable(Activity activity) {
    }
}
