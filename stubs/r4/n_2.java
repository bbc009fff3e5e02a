// Stand-in for a multi-role plugin holder: a pending result (x_3) or an AtomicBoolean with an ImageWriter (w).
package r4;

public class n_2 {
    public Object x_3;
    public Object w;

    public n_2(Object x3, Object w) {
        x_3 = x3;
        this.w = w;
    }
}
