// Stand-in for CameraX's ImmutableEncoderProfilesProxy.
package H;

import java.util.List;

/**
 * Compares by identity here; CameraX's value class compares by fields.
 */
public class k_2 implements t0_2 {
    public final int u, v;
    public final List w;
    public final List<s0_2> x;

    public k_2(int defaultDuration, int fileFormat, List audioProfiles, List<s0_2> videoProfiles) {
        u = defaultDuration;
        v = fileFormat;
        w = audioProfiles;
        x = videoProfiles;
    }

    public int a() { return u; }
    public int b() { return v; }
    public List c() { return w; }
    public List<s0_2> d() { return x; }
}
