/*
 * All fields are final and set only by the constructor; latencyMs is stored as given, not computed
 * here from startTimeMs and endTimeMs.
 */
package support;

/** One timed method call reported as telemetry. */
public final class TelemetryEntry {
    public final int methodKey;
    public final int resultCode;
    public final int connectionResultCode;
    public final long startTimeMs;
    public final long endTimeMs;
    public final String callingModule;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMs;

    public TelemetryEntry(int methodKey, int resultCode, int connectionResultCode, long startTimeMs, long endTimeMs,
            String callingModule, String callingEntryPoint, int serviceId, int latencyMs) {
        this.methodKey = methodKey;
        this.resultCode = resultCode;
        this.connectionResultCode = connectionResultCode;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMs = latencyMs;
    }

    @Override
    public String toString() {
        // Prints only the method, the result and the two times; module, entry point, service id,
        // connection result and latency are left out.
        return "{method=" + methodKey + ", result=" + resultCode + ", start=" + startTimeMs + ", end=" + endTimeMs + "}";
    }
}
