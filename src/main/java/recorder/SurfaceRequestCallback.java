/*
 * Only stores the VideoRecorder; it keeps no state of its own.
 */
package recorder;

/** Receives the camera's surface requests for a recorder. */
public class SurfaceRequestCallback {
    public final VideoRecorder recorder;

    public SurfaceRequestCallback(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
