// Stand-in for CameraX's SurfaceProcessorNode.Out.
package R;

import java.util.HashMap;

public class s_2 extends HashMap<T.l_2, p_2> {
}
