// Stand-in for Media3's AnalyticsListener.EventTime.
package c1;

public class v_2 {
    public final long a; // realtime ms
    public final source.MediaPeriodKey b;

    public v_2(long realtimeMs, source.MediaPeriodKey period) {
        a = realtimeMs;
        b = period;
    }
}
