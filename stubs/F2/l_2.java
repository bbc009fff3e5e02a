// Stand-in for Jetpack WindowManager's registered layout-change listener.
package F2;

import android.app.Activity;
import java.util.function.Consumer;

public class l_2 {
    public final Activity a;
    public final Consumer<C2.l_2> b;
    public C2.l_2 c; // last info delivered

    public l_2(Activity activity, Consumer<C2.l_2> callback) {
        a = activity;
        b = callback;
    }
}
