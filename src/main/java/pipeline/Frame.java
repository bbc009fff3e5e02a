/*
 * Base of the graph's input frames: each subclass keeps its own pixels and turns them into a zzhv
 * packet through the given creator when toPacket is called.
 */
package pipeline;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;

/** An input frame for the graph, sent at timestampUs. */
public abstract class Frame {
    public final long timestampUs;

    protected Frame(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    public abstract zzhv toPacket(zzhx creator);
}
