// Stand-in for the ads SDK's logger.
package support;

import android.util.Log;

public final class AdsLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
