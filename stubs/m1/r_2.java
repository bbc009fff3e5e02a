// Stand-in for Media3's RtspClient.MessageSender.
package m1;

import android.net.Uri;
import java.util.ArrayList;
import l4.J_2;
import l4.r0;

public class r_2 {
    /** Next CSeq. */
    public int v;
    /** The owning n_2. */
    public final Object x;
    private E_2 last;

    public r_2(n_2 client) {
        x = client;
    }

    /** Builds a request with the common headers, the authorization and the extra ones. */
    public E_2 d(int method, String sessionId, r0 extra, Uri uri) {
        n_2 c = (n_2) x;
        o_2 h = new o_2(v++, c.w, sessionId);
        if (c.H != null && c.D != null) h.a("Authorization", c.H.a(c.D, uri, method));
        for (Object name : extra.keySet()) h.a((String) name, (String) extra.get(name));
        return new E_2(uri, method, new p_2(h), "");
    }

    public void j(E_2 request) {
        n_2 c = (n_2) x;
        int cseq = Integer.parseInt(request.c.b("CSeq"));
        if (c.z.get(cseq) != null) throw new IllegalStateException("CSeq " + cseq + " pending");
        c.z.append(cseq, request);
        J_2 out = new J_2().b(D_2.g(request.b) + " " + request.a + " RTSP/1.0");
        request.c.a.c(out);
        c.C.c(out.b("").b(request.d).g());
        last = request;
    }

    /** Resends the last request with a new CSeq and the current authorization. */
    public void i() {
        if (last == null) throw new IllegalStateException();
        ArrayList<Object> kv = new ArrayList<>();
        for (Object name : last.c.a.x.keySet()) {
            if (name.equals("CSeq") || name.equals("User-Agent") || name.equals("Session") || name.equals("Authorization")) continue;
            l4.L_2 values = last.c.a.g((String) name);
            kv.add(name);
            kv.add(values.get(values.size() - 1));
        }
        j(d(last.b, ((n_2) x).E, r0.i(kv.size() / 2, kv.toArray(), null), last.a));
    }
}
