/*
 * Metrics view of the segmenter options. It has value equality over mode and rawSizeMask, so equal
 * options merge into one aggregation key and hash alike.
 */
package logging;

import java.util.Objects;

/** Options as reported in metrics; a value type, so it can be part of an aggregation key. */
public final class OptionsInfo {
    public final int mode;
    public final boolean rawSizeMask;

    public OptionsInfo(int mode, boolean rawSizeMask) {
        this.mode = mode;
        this.rawSizeMask = rawSizeMask;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionsInfo && ((OptionsInfo) o).mode == mode && ((OptionsInfo) o).rawSizeMask == rawSizeMask;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, rawSizeMask);
    }

    @Override
    public String toString() {
        return "{mode=" + mode + ", rawSizeMask=" + rawSizeMask + "}";
    }
}
