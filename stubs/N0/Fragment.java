// Stand-in for androidx Fragment's Fragment.
package N0;

import android.content.Intent;

public class Fragment {
    public final String a; // who
    public Object[] b; // last {requestCode, resultCode, data} delivered

    public Fragment(String who) {
        a = who;
    }

    /** onActivityResult. */
    public void p(int requestCode, int resultCode, Intent data) {
        b = new Object[] {requestCode, resultCode, data};
    }
}
