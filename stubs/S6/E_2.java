// Stand-in for Flutter's KeyboardManager.Responder.
package S6;

import android.view.KeyEvent;

public interface E_2 {
    /** Handles the event and answers once through the callback. */
    void e(KeyEvent event, J3.V_2 callback);
}
