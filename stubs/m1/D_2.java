// Stand-in for Media3's RtspMessageUtil.
package m1;

import android.net.Uri;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import l4.J_2;
import l4.m0_2;

public final class D_2 {
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
        "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static int a(String method) {
        for (int i = 1; i < METHODS.length; i++) if (METHODS[i].equals(method)) return i;
        throw new IllegalArgumentException(method);
    }

    public static String g(int method) {
        if (method < 1 || method >= METHODS.length) throw new IllegalArgumentException("method " + method);
        return METHODS[method];
    }

    /** Public header to method ids. */
    public static m0_2 b(String header) {
        J_2 ids = new J_2();
        if (header != null) for (String m : header.split(",\\s?")) if (!m.isEmpty()) ids.b(a(m));
        return ids.g();
    }

    public static x_2 c(String header) throws S0.T_2 {
        Matcher m = SESSION.matcher(header);
        if (!m.matches()) throw S0.T_2.b(null, header);
        return new x_2(m.group(2) == null ? 60_000 : Long.parseLong(m.group(2)) * 1000, m.group(1));
    }

    public static t_2 d(Uri uri) {
        String info = uri.getUserInfo();
        if (info == null || !info.contains(":")) return null;
        String[] parts = info.split(":", 2);
        return new t_2(parts[0], parts[1]);
    }

    /** One WWW-Authenticate value: Basic (1) or Digest (2). */
    public static v_2 e(String header) throws S0.T_2 {
        java.util.HashMap<String, String> p = new java.util.HashMap<>();
        // Reads quoted parameters in any order; Media3 matches a fixed Basic or Digest layout,
        // with realm before nonce.
        Matcher m = PARAM.matcher(header);
        while (m.find()) p.put(m.group(1), m.group(2));
        String realm = p.get("realm");
        if (realm != null && header.startsWith("Basic ")) return new v_2(1, realm, "", "");
        if (realm != null && header.startsWith("Digest ") && p.get("nonce") != null)
            return new v_2(2, realm, p.get("nonce"), p.containsKey("opaque") ? p.get("opaque") : "");
        throw S0.T_2.b(null, "Invalid WWW-Authenticate header " + header);
    }
}
