// Stand-in for CameraX's Logger.
package K;

import android.util.Log;

public final class i_2 {
    // Minimum android.util.Log level that is logged (3 = DEBUG).
    public static int h = 3;

    private static boolean on(String tag, int level) {
        // Unlike CameraX's Logger, this never truncates long tags on old APIs.
        return h <= level || Log.isLoggable(tag, level);
    }

    public static boolean f(String tag) {
        return on(tag, Log.DEBUG);
    }

    public static void a(String tag, String msg) {
        if (on(tag, Log.DEBUG)) Log.d(tag, msg);
    }

    public static void j(String tag, String msg, Throwable t) {
        if (on(tag, Log.WARN)) Log.w(tag, msg, t);
    }

    public static void d(String tag, String msg, Throwable t) {
        if (on(tag, Log.ERROR)) Log.e(tag, msg, t);
    }
}
