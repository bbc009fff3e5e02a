// Stand-in for AndroidX core's NotificationCompat.BigPictureStyle.
package m0;

import android.app.Notification;
import androidx.core.graphics.drawable.IconCompat;

public class h_2 extends k_2 {
    public IconCompat e; // picture
    public IconCompat f; // large icon when expanded
    public boolean g; // f was set

    @Override
    void a(Notification.Builder builder) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder).bigPicture(e == null ? null : e.b);
        if (g) style.bigLargeIcon(f == null ? null : f.b);
    }
}
