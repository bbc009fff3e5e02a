// Stand-in for CameraX's SurfaceProcessorNode.In.
package R;

import java.util.List;

public class c_2 {
    public final p_2 a; // input edge
    public final List<T.l_2> b; // output configs

    public c_2(p_2 inputEdge, List<T.l_2> outConfigs) {
        a = inputEdge;
        b = outConfigs;
    }
}
