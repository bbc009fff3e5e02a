// Stand-in for AndroidX core's NotificationCompat.BigPictureStyle.
package m0;

import android.app.Notification;
import android.os.Build;
import androidx.core.graphics.drawable.IconCompat;

public class h_2 extends k_2 {
    public IconCompat e; // picture
    public IconCompat f; // large icon when expanded
    public boolean g; // show the picture when collapsed

    @Override
    void a(Notification.Builder builder) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder)
            .bigPicture(e == null ? null : e.b)
            .bigLargeIcon(f == null ? null : f.b);
        if (Build.VERSION.SDK_INT >= 31) style.showBigPictureWhenCollapsed(g);
    }
}
