/*
 * Handles the outcome of creating a video encoder for a recording session. On success it checks
 * that the session is still the recorder's current one and stores the encoder on it. On failure it
 * only logs a warning.
 */
package handlers;

import corelog.CameraLog;
import encoder.CodecEncoder;
import futures.FutureCallback;
import recorder.EncoderSession;
import recorder.SurfaceRequestCallback;
import recorder.VideoRecorder;
import support.Checks;

/** Recorder's callback on a session's configure result (kind 23); also the audio source's callback. */
public class CallbackRouter implements FutureCallback {
    public final int kind;
    public final Object a;
    public final Object b;

    public CallbackRouter(int kind, SurfaceRequestCallback a, EncoderSession b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public void onSuccess(Object result) {
        CameraLog.debug("Recorder", "VideoEncoder is created. " + result);
        // A null result is logged but otherwise ignored, so the session's encoder stays unchanged.
        if (result == null) {
            return;
        }
        // Fields a and b are set only by the typed constructor, so these casts hold.
        VideoRecorder recorder = ((SurfaceRequestCallback) a).recorder;
        EncoderSession session = (EncoderSession) b;
        // The state check fails if a newer session replaced this one while the encoder was being
        // created, so the encoder is never attached to a stale session.
        Checks.checkState("The encoder session is no longer current.", recorder.encoderSession == session);
        // Results of any other type pass the check but are not stored.
        if (result instanceof CodecEncoder) {
            session.encoder = (CodecEncoder) result;
        }
    }

    public void onFailure(Throwable t) {
        CameraLog.warn("Recorder", "VideoEncoder Setup error: " + t);
    }
}
