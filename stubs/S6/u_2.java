// Stand-in for Flutter's FlutterView.
package S6;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public class u_2 extends View implements F_2 {
    /** Stand-in for Flutter's TextInputPlugin. */
    public static class T {
        public InputMethodManager b;
        public InputConnection j; // last connection created
    }

    public final d7.g_2 binaryMessenger;
    public final T F = new T();

    public u_2(Context context, d7.g_2 messenger) {
        super(context);
        binaryMessenger = messenger;
        F.b = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
