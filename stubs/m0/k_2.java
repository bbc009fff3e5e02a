// Stand-in for AndroidX core's NotificationCompat.Style.
package m0;

import android.app.Notification;

public abstract class k_2 {
    abstract void a(Notification.Builder builder);
}
