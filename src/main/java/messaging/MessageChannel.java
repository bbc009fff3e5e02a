/*
 * Sends messages on a named channel. It encodes each message with the codec, hands it to the
 * messenger, and decodes any reply before passing it on.
 */
package messaging;


/** A named channel whose messages the codec encodes and the messenger carries (BasicMessageChannel). */
public class MessageChannel {
    public final d7.g_2 messenger;
    public final String name;
    public final d7.z_2 codec;
    public final Object taskQueue;

    public MessageChannel(d7.g_2 messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        // The cast fails at construction if the codec has the wrong type.
        this.codec = (d7.z_2) codec;
        this.taskQueue = taskQueue;
    }

    public void send(Object message, Reply callback) {
        // A null callback passes a null reply handler, so no decoding is set up.
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : r -> callback.reply(codec.decodeMessage(r)));
    }
}
