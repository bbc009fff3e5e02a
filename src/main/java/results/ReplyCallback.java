/*
 * deliver decodes one reply and stores its outcome in volatile fields that other threads can read.
 */
package results;

import java.util.List;

/**
 * Outcome of a pigeon call to Dart whose result the caller ignores: after the reply, done is set
 * and error holds the failure, or null on success.
 */
public class ReplyCallback {
    public final int kind;
    public volatile boolean done;
    public volatile Throwable error;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    /** Decodes a pigeon reply: [code, message, details] is an error, a shorter list is success. */
    public void deliver(Object reply, String channelName) {
        if (reply instanceof List) {
            List<?> l = (List<?>) reply;
            // A one-element reply such as [null] counts as success; ["bad", "msg"] gives an error
            // with null details, and a null reply takes the else branch.
            error = l.size() > 1
                    ? new ChannelError((String) l.get(0), (String) l.get(1), l.size() > 2 ? l.get(2) : null)
                    : null;
        } else {
            error = new ChannelError("channel-error",
                    "Unable to establish connection on channel: '" + channelName + "'.", "");
        }
        // Written last, so a thread that sees done as true also sees the error written before it.
        done = true;
    }
}
