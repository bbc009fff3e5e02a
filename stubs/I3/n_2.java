// Stand-in for Flutter's KeyboardManager.PerEventCallbackBuilder (state of one key event).
package I3;

import android.view.KeyEvent;

public class n_2 {
    public boolean a; // handled by some responder
    public int b; // replies outstanding
    public KeyEvent c;
    public app.dispatch.TaskDispatcher d; // keyboard manager
}
