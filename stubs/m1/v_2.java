// Stand-in for Media3's RtspAuthenticationInfo.
package m1;

import android.net.Uri;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

public class v_2 {
    public final int a;
    public final String b;
    public final String c;
    public final String d;

    public v_2(int scheme, String realm, String nonce, String opaque) {
        a = scheme;
        b = realm;
        c = nonce;
        d = opaque;
    }

    /** The Authorization header value for a request. */
    public String a(t_2 user, Uri uri, int method) {
        // Any scheme other than 1 is computed as Digest here; Media3 throws a ParserException for
        // an unsupported scheme.
        if (a == 1) return "Basic " + Base64.getEncoder().encodeToString((user.a + ":" + user.b).getBytes(StandardCharsets.UTF_8));
        String ha1 = md5(user.a + ":" + b + ":" + user.b);
        String response = md5(ha1 + ":" + c + ":" + md5(D_2.g(method) + ":" + uri));
        return "Digest username=\"" + user.a + "\", realm=\"" + b + "\", nonce=\"" + c + "\", uri=\"" + uri
            + "\", response=\"" + response + "\"" + (d.isEmpty() ? "" : ", opaque=\"" + d + "\"");
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
