// Stand-in for Firebase Messaging's ImageDownload.
package a5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Future;

public class r_2 implements java.io.Closeable {
    public final URL u;
    public volatile Future<?> v;
    public i4.j w;

    public r_2(URL url) {
        u = url;
    }

    /** Blocking download of at most 1 MiB, decoded as a bitmap. */
    public Bitmap a() throws IOException {
        byte[] buf = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // There is no up-front Content-Length check here, while Firebase's download refuses a
        // declared length over 1 MiB first.
        try (InputStream in = u.openConnection().getInputStream()) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                if (out.size() > 1048576) throw new IOException("Image exceeds max size of 1048576");
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        if (bitmap == null) throw new IOException("Failed to decode image: " + u);
        return bitmap;
    }

    @Override
    public void close() {
        Future<?> f = v;
        if (f != null) f.cancel(true);
    }
}
