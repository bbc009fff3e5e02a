// Stand-in for a multi-role Media3 object: RTSP message listener (w = RtspClient), DESCRIBE
// response (21: v = headers, w = session description), EditedMediaItemSequence.Builder (v = items).
package g6;

import android.net.Uri;
import java.util.Map;

public class t_2 {
    public final int a;
    public final Object v;
    public final Object w;

    public t_2(int kind, Object v, Object w) {
        a = kind;
        this.v = v;
        this.w = w;
    }

    /** Sequence builder for the given track types. */
    public t_2(l4.y0_2 trackTypes) {
        this(0, new l4.J_2(), trackTypes);
    }

    /** DESCRIBE 200: queues a SETUP per media section with a control URL, then starts the first. */
    public void V(t_2 response) {
        m1.n_2 client = (m1.n_2) w;
        String base = ((m1.p_2) response.v).b("Content-Base");
        Uri baseUri = base != null ? Uri.parse(base) : client.B;
        for (Map<String, String> media : ((m1.u_2) response.w).b) {
            String control = media.get("control");
            if (control == null) continue;
            client.x.add(control.equals("*") ? baseUri : control.contains("://") ? Uri.parse(control)
                : Uri.parse(baseUri.toString().replaceAll("/*$", "") + "/" + control));
        }
        if (client.x.isEmpty()) {
            client.u.f("No playable track.", null);
            return;
        }
        client.c();
    }

    /** PAUSE 200: back to ready; a pending seek plays from there. */
    public void X() {
        m1.n_2 client = (m1.n_2) w;
        if (client.I != 2) throw new IllegalStateException("PAUSE answered while not playing");
        client.I = 1;
        if (client.M != V0.O_2.TIME_UNSET) client.c();
    }
}
