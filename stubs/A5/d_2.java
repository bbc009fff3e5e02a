// Stand-in for ML Kit's MediaPipe profile comparator.
package A5;

import com.google.android.gms.internal.mlkit_vision_mediapipe.z0_2;
import java.util.Comparator;

/** Orders node profiles by total process time, longest first. */
public class d_2 implements Comparator<Object> {
    @Override
    public int compare(Object x, Object y) {
        return Long.compare(((z0_2) y).q().s(), ((z0_2) x).q().s());
    }
}
