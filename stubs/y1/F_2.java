// Stand-in for Media3's SeekMap.
package y1;

public class F_2 {
    public final long a; // duration µs
    public final boolean b; // seekable

    public F_2(long durationUs, boolean seekable) {
        a = durationUs;
        b = seekable;
    }
}
