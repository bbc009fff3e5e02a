// Stand-in for a Media3 / Firebase Messaging task Runnable (kind 14 graph error, 19 image download).
package V5;

public class b_2 implements Runnable {
    public final int u;
    public final Object v, w;

    public b_2(int kind, Object a, Object b) {
        u = kind;
        v = a;
        w = b;
    }

    @Override
    public void run() {
        if (u == 14) {
            // Video graph error: hand it to the graph's listener.
            ((Z0.g0_2) v).e.b((S0.q0_2) w);
            return;
        }
        // Kind 19: blocking image download, result or failure goes to the task source.
        i4.k_2 source = (i4.k_2) w;
        try {
            source.b(((a5.r_2) v).a());
        } catch (Exception e) {
            source.a(e);
        }
    }
}
