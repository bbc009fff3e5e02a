/*
 * Forwards each pigeon reply to its callback together with an empty string as the channel name.
 */
package webview;

import messaging.Reply;
import results.ReplyCallback;

/** Pigeon reply of a proxy API call; it does not know the channel name. */
public class ReplyAdapter implements Reply {
    public final ReplyCallback callback;
    public final int kind;

    public ReplyAdapter(ReplyCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void reply(Object reply) {
        callback.deliver(reply, "");
    }
}
