/*
 * Static pass-throughs to android.util.Log at debug, warn and error levels; the error level also
 * carries the throwable.
 */
package corelog;

import android.util.Log;

/** Camera logger. */
public class CameraLog {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
