// Stand-in for AndroidX core's NotificationCompat.Builder.
package m0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;

public class j {
    public final Context a;
    public final String b; // channel id
    public CharSequence e, f; // title, text
    public PendingIntent g; // content intent
    public Bitmap h; // large icon
    public int j, k, z, A; // number, priority, color, visibility
    public boolean l = true, u; // show when, local only
    public k_2 m; // style
    public final Notification J = new Notification();

    public j(Context context, String channelId) {
        a = context;
        b = channelId;
        J.when = System.currentTimeMillis();
        J.audioStreamType = -1;
    }

    /** Caps a text at 5120 characters. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void c(CharSequence text) {
        f = b(text);
    }

    public void g(k_2 style) {
        m = style;
    }

    public void f(Uri sound) {
        J.sound = sound;
        J.audioStreamType = -1;
        J.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
    }

    public void d(int flag, boolean on) {
        J.flags = on ? J.flags | flag : J.flags & ~flag;
    }

    public void e(Bitmap icon) {
        h = icon;
    }

    /** Builds the notification; fields set directly on J are carried over, and J's flags are added to the built ones. */
    public Notification a() {
        Notification.Builder nb = new Notification.Builder(a, b)
            .setWhen(J.when).setShowWhen(l).setSmallIcon(J.icon).setContentTitle(e).setContentText(f)
            .setContentIntent(g).setDeleteIntent(J.deleteIntent).setTicker(J.tickerText).setLargeIcon(h)
            .setNumber(j).setPriority(k).setLocalOnly(u).setColor(z).setVisibility(A);
        if (m != null) m.a(nb);
        Notification n = nb.build();
        n.sound = J.sound;
        n.audioStreamType = J.audioStreamType;
        n.audioAttributes = J.audioAttributes;
        n.vibrate = J.vibrate;
        n.ledARGB = J.ledARGB;
        n.ledOnMS = J.ledOnMS;
        n.ledOffMS = J.ledOffMS;
        n.defaults = J.defaults;
        n.flags |= J.flags;
        return n;
    }
}
