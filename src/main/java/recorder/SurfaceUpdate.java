/*
 * Wraps one Surface reference that cannot be replaced after construction.
 */
package recorder;

import android.view.Surface;

/** A surface waiting to be handed over. */
public class SurfaceUpdate {
    public final Surface surface;

    public SurfaceUpdate(Surface surface) {
        this.surface = surface;
    }
}
