// Stand-in for CameraX's VideoEncoderInfoImpl finder.
package f0;

import java.util.function.Function;

public final class I_2 {
    private I_2() {}

    public static final Function<String, H_2> d = H_2::a;
}
