// Stand-in for Media3's AnalyticsListener.EventTime.
package c1;

public class v_2 {
    public final long a; // realtime ms
    public final q1.C_2 b;

    public v_2(long realtimeMs, q1.C_2 period) {
        a = realtimeMs;
        b = period;
    }
}
