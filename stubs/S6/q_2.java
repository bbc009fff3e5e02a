// Stand-in for Firebase Messaging's API-26 notification-channel helper.
package S6;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class q_2 {
    public static Object d(NotificationManager nm) {
        return nm.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel e(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
