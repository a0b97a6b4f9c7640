// Stand-in for the support library's permission helper: hands on to the activity.
package permission;

import android.app.Activity;

public final class PermissionHelper {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
