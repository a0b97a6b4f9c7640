/*
 * On every start command, the service makes sure the low-importance now_playing channel exists on
 * API 26 and later. It then moves itself to the foreground with an ongoing notification showing
 * the app name and the now_playing text. It plays nothing itself and cannot be bound.
 */
package net.evmevo.rap7toun;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * Foreground service that keeps a "now playing" notification while the favourites play.
 */
public class NotificationService extends Service {
    public static final String CHANNEL_ID = "now_playing";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder;
        // Channels exist only from API 26. Creating one again with the same ID does not add a
        // second, so doing it on each start is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        startForeground(1, builder.setSmallIcon(R.drawable.ic_playe_btn_bg)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.now_playing))
                .setOngoing(true)
                .build());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
