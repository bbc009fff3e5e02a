// Stand-in for Media3's DefaultAnalyticsCollector.
package c1;

import android.os.SystemClock;
import android.util.SparseArray;

public class t_2 {
    public final u_2 d = new u_2();
    public final s_2 a = new s_2();
    /** Last event time by event flag. */
    public final SparseArray<v_2> b = new SparseArray<>();

    /** Event time for the reading period. */
    public v_2 K() {
        return I((q1.C_2) d.y);
    }

    public v_2 I(q1.C_2 period) {
        return new v_2(SystemClock.elapsedRealtime(), period);
    }

    public void L(v_2 eventTime, int flag, Object event) {
        b.put(flag, eventTime);
        a.e(flag, event);
    }
}
