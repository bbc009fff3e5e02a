// Stand-in for Media3's RtspRequest.
package m1;

import android.net.Uri;

public class E_2 {
    public final Uri a;
    public final int b;
    public final p_2 c;
    public final String d;

    public E_2(Uri uri, int method, p_2 headers, String body) {
        a = uri;
        b = method;
        c = headers;
        d = body;
    }
}
