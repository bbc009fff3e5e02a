// Stand-in for Media3's RtspClient (the socket side is the caller's stream in C).
package m1;

import android.net.Uri;
import android.util.SparseArray;
import java.util.ArrayDeque;
import java.util.Locale;
import l4.r0;

public class n_2 {
    public final r_2 A = new r_2(this);
    /** Pending requests by CSeq. */
    public final SparseArray<Object> z = new SparseArray<>();
    public final s_2 u;
    public final s_2 v;
    public final String w;
    public Uri B;
    public final B_2 C;
    public t_2 D;
    public String E;
    public long F = 60_000;
    public m_2 G;
    public v_2 H;
    /** -1 uninitialized, 0 init, 1 ready, 2 playing. */
    public int I = -1;
    public boolean K;
    /** Pending seek position (µs). */
    public long M = V0.O_2.TIME_UNSET;
    /** Track URIs still to SETUP. */
    public final ArrayDeque<Uri> x = new ArrayDeque<>();
    /** Transport offered in SETUP. */
    public String J = "RTP/AVP;unicast;client_port=50000-50001";

    public n_2(s_2 sessionListener, s_2 playbackListener, String userAgent, Uri uri, B_2 channel) {
        u = sessionListener;
        v = playbackListener;
        w = userAgent;
        C = channel;
        D = D_2.d(uri);
        // Credentials go to D; requests carry the URI without them.
        B = D == null ? uri : uri.buildUpon().encodedAuthority(uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort())).build();
    }

    /** Starts the session with OPTIONS. */
    public void b() {
        A.j(A.d(4, E, r0.i(0, new Object[0], null), B));
    }

    /** SETUP of the next track, or PLAY once all are set up. */
    public void c() {
        // With no track left, this sends PLAY at once; Media3's RtspClient instead tells the
        // playback listener that setup completed.
        Uri track = x.poll();
        if (track != null) {
            I = 0;
            A.j(A.d(10, E, r0.i(1, new Object[] {"Transport", J}, null), track));
        } else {
            long startMs = M == V0.O_2.TIME_UNSET ? 0 : V0.O_2.e0(M);
            A.j(A.d(6, E, r0.i(1, new Object[] {"Range", String.format(Locale.US, "npt=%.3f-", startMs / 1000.0)}, null), B));
        }
    }

    /** Reports an error to the playback listener once playing, else to the session listener. */
    public static void a(n_2 client, Throwable error) {
        (client.I == 2 ? client.v : client.u).f(String.valueOf(error.getMessage()), error);
    }
}
