// Stand-in for CameraX's SurfaceProcessorNode transformation-update listener.
package C2;

import java.util.Map;
import java.util.function.Consumer;

public class i_2 implements Consumer<Object> {
    public final R.s_2 a; // output config -> output edge
    public final int b;

    public i_2(R.s_2 outputs, int mode) {
        a = outputs;
        b = mode;
    }

    /** The input edge changed: recompute each output's relative rotation and mirroring. */
    @Override
    public void accept(Object inputEdge) {
        R.p_2 in = (R.p_2) inputEdge;
        for (Object o : a.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            T.l_2 config = (T.l_2) e.getKey();
            R.p_2 out = (R.p_2) e.getValue();
            out.n(in.i - config.c(), in.e != config.g());
        }
    }
}
