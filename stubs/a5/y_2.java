// Stand-in for Flutter's BasicMessageChannel.
package a5;

import java.util.List;

public class y_2 {
    public final d7.g_2 a;
    public final String b;
    public final s7.w_2 c;

    public y_2(d7.g_2 messenger, String name, s7.w_2 codec, Object taskQueue) {
        a = messenger;
        b = name;
        c = codec;
    }

    /** send: the encoded message goes out; the decoded reply goes to the adapter. */
    public void R(List<?> message, i7.q0_2 reply) {
        // Unlike Flutter's channel, a null reply or a reply that throws isn't handled.
        a.send(b, c.encodeMessage(message), bytes -> reply.a(c.decodeMessage(bytes), b));
    }
}
