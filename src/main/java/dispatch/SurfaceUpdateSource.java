/*
 * Keeps pending updates in insertion order without duplicates. A null parent makes the source its
 * own parent, so parent is never null.
 */
package dispatch;

import java.util.LinkedHashSet;
import java.util.Set;
import recorder.SurfaceUpdate;

/** Holds pending surface updates; a root source is its own parent. */
public class SurfaceUpdateSource {
    public final SurfaceUpdateSource parent;
    public final Set<SurfaceUpdate> pendingUpdates = new LinkedHashSet<>();

    public SurfaceUpdateSource(SurfaceUpdateSource parent) {
        this.parent = parent == null ? this : parent;
    }
}
