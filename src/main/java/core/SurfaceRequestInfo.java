/*
 * Describes a requested surface by size, dynamic range and frame-rate range, and records the
 * Surface once one is provided.
 */
package core;

import android.util.Range;
import android.util.Size;
import android.view.Surface;

/** A camera's request for a surface of the given size, range and frame rates. */
public class SurfaceRequestInfo {
    public final Size resolution;
    public final DynamicRangeSpec dynamicRange;
    public final Range<Integer> frameRateRange;
    /**
     * Stays null until set. ConfigureResolver sets it from the encoder's input surface when that
     * input is a SurfaceInput.
     */
    public Surface surface;

    public SurfaceRequestInfo(Size resolution, DynamicRangeSpec dynamicRange, Range<Integer> frameRateRange) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.frameRateRange = frameRateRange;
    }

    /** True once a surface has been provided. */
    public boolean isServiced() {
        return surface != null;
    }

    @Override
    public String toString() {
        // The identity-hash part tells separate requests with equal settings apart in logs.
        return "SurfaceRequest@" + Integer.toHexString(hashCode()) + "{" + resolution + ", " + dynamicRange + "}";
    }
}
