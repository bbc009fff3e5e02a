// Stand-in for a Pigeon reply adapter: a channel reply becomes the callback's result or error.
package i7;

import java.util.List;

public class q0_2 {
    public final X.g_2 a;
    public final int b;

    public q0_2(X.g_2 callback, int kind) {
        a = callback;
        b = kind;
    }

    /** reply: [result], [code, message, details], or null when nothing answered. */
    public void a(Object reply, String channel) {
        if (!(reply instanceof List)) {
            a.a(com.cloudwebrtc.webrtc.record.b_2.v("channel-error", "Unable to establish connection on channel: '" + channel + "'.", ""));
            return;
        }
        List<?> list = (List<?>) reply;
        if (list.size() > 1) a.a(com.cloudwebrtc.webrtc.record.b_2.v((String) list.get(0), (String) list.get(1), String.valueOf(list.get(2))));
        else a.a(list.isEmpty() ? null : list.get(0));
    }
}
