/*
 * Wraps one boolean as an A5.b_2 option; c turns it into a packet through the creator's
 * createBool, using the value fixed at construction.
 */
package pipeline;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;

public final class BooleanOption extends A5.b_2 {
    public final boolean value;

    public BooleanOption(boolean value) {
        this.value = value;
    }

    @Override
    public zzhv c(zzhx creator) {
        return creator.createBool(value);
    }
}
