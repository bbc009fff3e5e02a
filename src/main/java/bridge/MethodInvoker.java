/*
 * Sends a method call under the channel name, encoding it with the codec and, when asked, decoding
 * the reply envelope.
 */
package bridge;

import messaging.Reply;

/** Invokes Dart methods on a named channel (MethodChannel): sends the encoded method call. */
public class MethodInvoker {
    public final d7.g_2 messenger;
    public final String name;
    public final d7.z_2 codec;

    public MethodInvoker(d7.g_2 messenger, String name, d7.z_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** callback, when a messaging.Reply, gets the decoded envelope ({result} or {code, message, details}), or null. */
    public void invoke(String method, Object arguments, Object callback) {
        // Any callback that is not a Reply, including null, counts as no callback, and the message
        // is then sent without a reply handler.
        Reply reply = callback instanceof Reply ? (Reply) callback : null;
        // A null raw reply is passed on as null rather than decoded.
        messenger.send(name, codec.encodeMethodCall(new d7.p_2(method, arguments)),
                reply == null ? null : r -> reply.reply(r == null ? null : codec.decodeEnvelope(r)));
    }
}
