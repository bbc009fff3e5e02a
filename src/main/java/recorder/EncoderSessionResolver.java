/*
 * Connects a session to a completer-based future: attach stores the completer in the session and
 * returns a label that names the future.
 */
package recorder;

import completion.CompletionHandle;
import util.FutureAdapter;

/** Keeps a session's completer: kind 0 for its release future, 1 for its ready-to-release future. */
public class EncoderSessionResolver implements FutureAdapter.Resolver {
    public final EncoderSession session;
    public final int kind;

    public EncoderSessionResolver(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attach(CompletionHandle completer) {
        // Any kind other than 0 takes the ready-to-release path. The label embeds the session's
        // toString, for example ReleasedFuture VideoEncoderSession@1a2b{...}.
        if (kind == 0) {
            session.releaseCompleter = completer;
            return "ReleasedFuture " + session;
        }
        session.readyCompleter = completer;
        return "ReadyToReleaseFuture " + session;
    }
}
