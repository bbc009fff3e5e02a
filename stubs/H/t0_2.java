// Stand-in for CameraX's EncoderProfilesProxy.
package H;

import java.util.List;

public interface t0_2 {
    int a();

    int b();

    List c();

    List<s0_2> d();
}
