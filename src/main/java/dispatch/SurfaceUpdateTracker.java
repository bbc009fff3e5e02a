/*
 * Adds no state of its own; the parent rule of SurfaceUpdateSource applies unchanged.
 */
package dispatch;

/** Tracks surface updates that are pending on both itself and its parent. */
public class SurfaceUpdateTracker extends SurfaceUpdateSource {
    public SurfaceUpdateTracker(SurfaceUpdateSource parent) {
        super(parent);
    }
}
