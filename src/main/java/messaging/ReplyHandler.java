/*
 * Passes each channel reply, together with this handler's channel name, to its ReplyCallback; kind
 * is only stored.
 */
package messaging;

import results.ReplyCallback;

/** Pigeon reply that reports a missing answer as a connection error on its channel. */
public class ReplyHandler implements Reply {
    public final ReplyCallback callback;
    public final String channelName;
    public final int kind;

    public ReplyHandler(ReplyCallback callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
        this.kind = kind;
    }

    public void reply(Object reply) {
        callback.deliver(reply, channelName);
    }
}
