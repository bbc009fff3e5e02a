package bridge;

import java.util.Arrays;
import messaging.Reply;

/** Invokes Dart methods on a named channel (MethodChannel): sends [method, arguments]. */
public class MethodInvoker {
    public final d7.g_2 messenger;
    public final String name;
    public final d7.z_2 codec;

    public MethodInvoker(d7.g_2 messenger, String name, d7.z_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** callback, when a messaging.Reply, gets the decoded answer. */
    public void invoke(String method, Object arguments, Object callback) {
        Reply reply = callback instanceof Reply ? (Reply) callback : null;
        messenger.send(name, codec.encodeMessage(Arrays.asList(method, arguments)),
                reply == null ? null : r -> reply.reply(codec.decodeMessage(r)));
    }
}
