/*
 * Reports whether the calling thread is running the main looper.
 */
package util;

import android.os.Looper;

public class Threads {
    public static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
