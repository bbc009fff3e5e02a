// Stand-in for Media3's RTSP keep-alive monitor.
package m1;

public class m_2 implements Runnable {
    public final android.os.Handler u = V0.O_2.o(null);
    public boolean w;
    private final n_2 a;
    private final long b;

    public m_2(n_2 client, long intervalMs) {
        a = client;
        b = intervalMs;
    }

    /** Sends OPTIONS and schedules the next one. */
    @Override
    public void run() {
        a.A.j(a.A.d(4, a.E, l4.r0.i(0, new Object[0], null), a.B));
        u.postDelayed(this, b);
    }
}
