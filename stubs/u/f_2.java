// Stand-in for a Media3 video-sink session holder.
package u;

public class f_2 {
    public final Object w; // w1.d_2

    public f_2(Object sink) {
        w = sink;
    }
}
