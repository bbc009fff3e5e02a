// Stand-in for Media3's RtspHeaders.
package m1;

public class p_2 {
    private static final String[] NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control",
        "Connection", "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
        "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range",
        "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent",
        "Via", "WWW-Authenticate"};
    public final q_2 a;

    public p_2(o_2 builder) {
        a = new q_2(builder.a);
    }

    /** First value of a header, or null. */
    public String b(String name) {
        l4.L_2 values = a.g(a(name));
        // Gives the first of several values; Media3's RtspHeaders.get gives the last.
        return values.isEmpty() ? null : (String) values.get(0);
    }

    public static String a(String name) {
        for (String n : NAMES) if (n.equalsIgnoreCase(name)) return n;
        return name;
    }
}
