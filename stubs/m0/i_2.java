// Stand-in for AndroidX core's NotificationCompat.BigTextStyle.
package m0;

import android.app.Notification;

public class i_2 extends k_2 {
    public CharSequence e; // big text

    @Override
    void a(Notification.Builder builder) {
        new Notification.BigTextStyle(builder).bigText(e);
    }
}
