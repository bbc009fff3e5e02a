/*
 * Holds a mutable surface reference, which is null until assigned.
 */
package encoder;

import android.view.Surface;

/** Encoder input fed through a surface. */
public class SurfaceInput {
    public Surface surface;
}
