/*
 * Reacts to the outcome of an encoder session's configure future. Success does nothing here.
 * Failure logs a warning, sets the session to RELEASED, and completes any pending release
 * completer with null.
 */
package callbacks;

import corelog.CameraLog;
import futures.FutureCallback;
import recorder.EncoderSession;
import recorder.EncoderSessionState;

/** Watches an encoder session's configure future: a failure terminates the session. */
public class SessionCallback implements FutureCallback {
    public final EncoderSession session;
    public final int kind;

    public SessionCallback(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        // The configure step itself has stored the encoder.
    }

    public void onFailure(Throwable t) {
        CameraLog.warn("VideoEncoderSession", "VideoEncoder configuration failed. " + t);
        session.state = EncoderSessionState.RELEASED;
        // The release completer is optional; without one, only the state changes.
        if (session.releaseCompleter != null) {
            session.releaseCompleter.complete(null);
        }
    }
}
