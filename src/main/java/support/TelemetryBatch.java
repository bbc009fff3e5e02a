/*
 * Groups telemetry entries under one API version; toString prints each entry through its own
 * toString.
 */
package support;

import java.util.List;

public final class TelemetryBatch {
    public final int apiVersion;
    public final List<TelemetryEntry> entries;

    public TelemetryBatch(int apiVersion, List<TelemetryEntry> entries) {
        this.apiVersion = apiVersion;
        this.entries = entries;
    }

    @Override
    public String toString() {
        return "TelemetryBatch{api=" + apiVersion + ", entries=" + entries + "}";
    }
}
