/*
 * Holds the single channel id of the offline package services and starts them as each Android
 * version allows. The channel methods use API 26 classes, so they are only callable from Android O
 * on.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The notification channel of the offline package services, which run in the foreground from
 * Android O on.
 */
public final class NotificationHelper {
    private static final String CHANNEL_ID = "hybooster";

    public static NotificationChannel getChannel(NotificationManager manager) {
        return manager.getNotificationChannel(CHANNEL_ID);
    }

    public static NotificationChannel createChannel() {
        // Minimum importance keeps the channel's notifications silent and out of the status bar.
        return new NotificationChannel(CHANNEL_ID, "hybooster", NotificationManager.IMPORTANCE_MIN);
    }

    public static Notification.Builder setChannelId(Notification.Builder builder) {
        return builder.setChannelId(CHANNEL_ID);
    }

    public static void startServiceCompat(Context context, Intent intent) {
        // From Android O a background start must go through startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
