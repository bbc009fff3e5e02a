// Stand-in for Flutter's AccessibilityChannel, also used as a CameraX EncoderProfilesProvider.
package c7;

import java.util.HashMap;

public class a_2 {
    public Object x; // accessibility message handler (io.flutter.view.c_2) or null
    public final HashMap<Integer, H.t0_2> y = new HashMap<>(); // encoder profiles by quality

    /** hasProfile. */
    public boolean p(int quality) {
        return y.get(quality) != null;
    }

    /** getAll. */
    public H.t0_2 a0(int quality) {
        return y.get(quality);
    }
}
