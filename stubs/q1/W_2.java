// Stand-in for Media3's ProgressiveMediaPeriod (seek-map side).
package q1;

public class W_2 {
    public y1.F_2 a;
    public long b = V0.O_2.TIME_UNSET; // duration µs
    public boolean c; // seekable

    /** setSeekMap */
    public void D(y1.F_2 seekMap) {
        a = seekMap;
        b = seekMap.a;
        c = seekMap.b;
    }
}
