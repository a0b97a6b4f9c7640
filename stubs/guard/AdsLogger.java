// Stand-in for the ads SDK's crash guard: an object whose code has thrown is flagged and skipped
// from then on.
package guard;

import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class AdsLogger {
    public static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public static boolean isCrashing(Object target) {
        return crashing.contains(target);
    }

    public static void handleThrowable(Object target, Throwable th) {
        crashing.add(target);
        Log.w("AdsLogger", "Disabled after a failure", th);
    }
}
