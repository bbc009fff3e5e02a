// Stand-in for Media3's Clock.
package a1;

import android.os.Handler;
import android.os.Looper;

public class F_2 {
    /** createHandler */
    public Handler a(Looper looper, Handler.Callback callback) {
        return new Handler(looper, callback);
    }
}
