/*
 * Sends warnings that carry a throwable to the Android log.
 */
package media;

import android.util.Log;

public class MediaLog {
    public static void warn(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
