// Stand-in for CameraX's Recorder (muxer side).
package Y;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class K_2 {
    public ArrayList<Object> D; // the started muxer's written samples; null until started
    public boolean s; // stopping
    public f0.h_2 W; // cached key frame
    public final a_2 X = new a_2();
    public final b_2 G;
    public com.signify.hue.flutterreactiveble.ble.k_2 H_3;
    public boolean o; // audio enabled

    public K_2(Executor encoderExecutor, boolean audioEnabled) {
        G = new b_2(encoderExecutor);
        o = audioEnabled;
    }

    public boolean n() {
        return o;
    }

    /** Starts the muxer and writes the cached key frame first. */
    public void F(i_2 record) {
        if (D != null) throw new IllegalStateException("Muxer already started");
        D = new ArrayList<>();
        f0.h_2 first = W;
        W = null;
        if (first != null) {
            try {
                N(first, record);
            } finally {
                first.close();
            }
        }
    }

    public void N(f0.h_2 data, i_2 record) {
        if (D == null) throw new IllegalStateException("Muxer not started");
        D.add(data);
    }
}
