// Stand-in for androidx Fragment's FragmentStore.
package N0;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, Fragment> a = new HashMap<>();

    /** findFragmentByWho. */
    public Fragment x(String who) {
        return a.get(who);
    }
}
