// Stand-in for Media3's RtspSessionHeader.
package m1;

public class x_2 {
    public final long v;
    public final Object w;

    public x_2(long timeoutMs, String sessionId) {
        v = timeoutMs;
        w = sessionId;
    }
}
