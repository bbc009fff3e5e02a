// Stand-in for Flutter's MethodChannel.
package d7;

public class s_2 {
    public final g_2 a; // messenger
    public final String b; // name
    public final z_2 c; // codec

    public s_2(g_2 messenger, String name, z_2 codec) {
        a = messenger;
        b = name;
        c = codec;
    }

    /** setMethodCallHandler: decodes incoming calls and answers through a c7.r_2. */
    public void b(q_2 handler) {
        a.setMessageHandler(b, handler == null ? null : (msg, reply) -> {
            try {
                handler.onMethodCall(c.decodeMethodCall(msg), new c7.r_2(reply, c));
            } catch (RuntimeException e) {
                // Flutter also logs the exception and puts its stack trace in the error envelope;
                // this stub sends neither.
                reply.accept(c.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }

    /** invokeMethod: sends a call and hands the decoded reply to result (if any). */
    public void a(String method, Object arguments, r_2 result) {
        // Exceptions thrown by result propagate out of this reply; Flutter catches and logs them.
        a.send(b, c.encodeMethodCall(new p_2(method, arguments)), reply -> {
            if (result == null) return;
            if (reply == null) {
                result.notImplemented();
                return;
            }
            Object[] e = c.decodeEnvelope(reply);
            if (e.length == 1) result.success(e[0]);
            else result.error((String) e[0], (String) e[1], e[2]);
        });
    }
}
