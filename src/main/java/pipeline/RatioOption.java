/*
 * An A5.b_2 option that always sends the constant RATIO as a 32-bit float packet, so every
 * instance sends the same 0.9.
 */
package pipeline;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;

/** Side packet combine_with_previous_ratio: how much of the previous mask uncertain pixels keep. */
public final class RatioOption extends A5.b_2 {
    public static final float RATIO = 0.9f;

    @Override
    public zzhv c(zzhx creator) {
        return creator.createFloat32(RATIO);
    }
}
