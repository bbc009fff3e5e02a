/*
 * Holds a telemetry client built from the context, the api number, and an atomic last-report time
 * that completion listeners set.
 */
package metrics;

import android.content.Context;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import java.util.concurrent.atomic.AtomicLong;

/** Sends latency telemetry; lastReportTime (elapsed ms, -1 = never) is set when a report completes. */
public final class LatencyReporter {
    /**
     * Atomic, so listeners completing on other threads can set it.
     */
    public final AtomicLong lastReportTime = new AtomicLong(-1L);
    public final TelemetryLoggingClient client;
    public final int api;

    public LatencyReporter(Context context, int api) {
        this.client = new TelemetryLoggingClient(context);
        this.api = api;
    }
}
