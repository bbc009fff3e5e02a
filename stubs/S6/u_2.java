// Stand-in for Flutter's FlutterView.
package S6;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputConnection;

public class u_2 extends View implements F_2 {
    /** Stand-in for Flutter's TextInputPlugin. */
    public static class T {
        public final T b = this; // input-method side: accepts text while a connection is open
        public InputConnection j; // last connection created

        public boolean isAcceptingText() {
            return j != null;
        }
    }

    public final d7.g_2 binaryMessenger;
    public final T F = new T();

    public u_2(Context context, d7.g_2 messenger) {
        super(context);
        binaryMessenger = messenger;
    }
}
