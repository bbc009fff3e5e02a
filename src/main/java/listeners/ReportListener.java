/*
 * Completion callback for a telemetry log call. It stamps the reporter's last report time with the
 * elapsed time captured when the call was made, whatever the result was.
 */
package listeners;

import com.google.android.gms.common.internal.TelemetryLoggingClient;
import metrics.LatencyReporter;

/** Marks the reporter's last report time once the telemetry log call completes. */
public final class ReportListener implements TelemetryLoggingClient.Listener {
    public final LatencyReporter reporter;
    public final long elapsedRealtimeMs;
    public final int kind;

    public ReportListener(LatencyReporter reporter, long elapsedRealtimeMs, int kind) {
        this.reporter = reporter;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.kind = kind;
    }

    @Override
    public void onComplete(TelemetryLoggingClient.Result result) {
        // Stores the captured time rather than reading the clock at completion.
        reporter.lastReportTime.set(elapsedRealtimeMs);
    }
}
