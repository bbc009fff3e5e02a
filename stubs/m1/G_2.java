// Stand-in for Media3's RtspTrackTiming parser.
package m1;

import android.net.Uri;
import l4.J_2;
import l4.m0_2;

public final class G_2 {
    /** Parses RTP-Info: url=...;seq=...;rtptime=... per track, comma separated. */
    public static m0_2 a(Uri session, String rtpInfo) throws S0.T_2 {
        J_2 out = new J_2();
        for (String track : rtpInfo.split(",")) {
            long rtpTime = V0.O_2.TIME_UNSET;
            int seq = -1;
            Uri uri = null;
            for (String pair : track.trim().split(";")) {
                String[] kv = pair.split("=", 2);
                try {
                    if (kv[0].equals("url")) uri = resolve(session, kv[1]);
                    else if (kv[0].equals("seq")) seq = Integer.parseInt(kv[1]);
                    else if (kv[0].equals("rtptime")) rtpTime = Long.parseLong(kv[1]);
                    else throw new IllegalArgumentException(kv[0]);
                } catch (RuntimeException e) {
                    throw S0.T_2.b(e, pair);
                }
            }
            if (uri == null || uri.getScheme() == null || seq == -1 && rtpTime == V0.O_2.TIME_UNSET) throw S0.T_2.b(null, track);
            out.b(new y_2(rtpTime, seq, uri));
        }
        return out.g();
    }

    /**
     * Media3 resolves relative URLs with UriUtil and accepts a scheme-less URL naming the session
     * host; here any relative URL is just appended.
     */
    static Uri resolve(Uri base, String url) {
        if (url.contains("://")) return Uri.parse(url);
        String b = base.toString();
        return Uri.parse(b.endsWith("/") ? b + url : b + "/" + url);
    }
}
