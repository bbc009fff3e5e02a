// Stand-in for Media3's Util.
package V0;

import android.os.Handler;
import android.os.Looper;

public final class O_2 {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    /** ms to µs */
    public static long P(long ms) {
        return ms == TIME_UNSET || ms == TIME_END_OF_SOURCE ? ms : ms * 1000;
    }

    /** µs to ms */
    public static long e0(long us) {
        return us == TIME_UNSET || us == TIME_END_OF_SOURCE ? us : us / 1000;
    }

    /** Handler on the current looper, or the main one; callback may be null. */
    public static Handler o(Object callback) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        return new Handler(looper, (Handler.Callback) callback);
    }
}
