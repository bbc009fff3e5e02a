// Stand-in for Media3's RtspResponse.
package D1;

public class a_2 {
    public final int v; // status
    public final Object w; // m1.p_2 headers
    public final Object x; // body

    public a_2(int status, Object headers, Object body) {
        v = status;
        w = headers;
        x = body;
    }
}
