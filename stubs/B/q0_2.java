// Stand-in for an androidx EditText helper.
package B;

import android.widget.EditText;

public class q0_2 {
    public final EditText a;

    public q0_2(EditText editText) {
        if (editText == null) throw new NullPointerException("editText cannot be null");
        a = editText;
    }
}
