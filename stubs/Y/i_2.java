// Stand-in for CameraX's Recorder.RecordingRecord.
package Y;

public class i_2 {
    public final n_2 a; // output options

    public i_2(n_2 options) {
        a = options;
    }
}
