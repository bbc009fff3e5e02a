// Stand-in for CameraX's video encoder handle held by the Recorder.
package Y;

import java.util.concurrent.Executor;

public class b_2 {
    public final Executor i; // encoder executor
    public int k; // key frames requested

    public b_2(Executor executor) {
        i = executor;
    }

    public void a() {
        k++;
    }
}
