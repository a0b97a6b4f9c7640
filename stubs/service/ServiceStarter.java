// Stand-in for the support library's service starter: a foreground start from API 26 on.
package service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ServiceStarter {
    public static void startForeground(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
