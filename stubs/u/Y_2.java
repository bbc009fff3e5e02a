// Stand-in for CameraX's UseCaseAttachState.
package u;

import java.util.LinkedHashMap;

public class Y_2 {
    public final Object w = new LinkedHashMap<String, H.w1_2>();
}
