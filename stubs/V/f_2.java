// Stand-in for CameraX's StreamSharingConfig.
package V;

import H.R0_2;

public class f_2 implements H.z1_2 {
    public final R0_2 u;

    public f_2(R0_2 config) {
        u = config;
    }
}
