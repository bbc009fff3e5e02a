// Stand-in for androidx ExifInterface, backed by the platform's.
package L0;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public class g_2 {
    public final ExifInterface u;

    public g_2(InputStream in) throws IOException {
        u = new ExifInterface(in);
    }
}
