// Stand-in for ML Kit's MediaPipe side-packet value.
package A5;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;

public abstract class b_2 {
    /** This value's packet, made with the graph's packet creator. */
    public abstract zzhv c(zzhx creator);
}
