// Stand-in for androidx Fragment's FragmentManager (launched-request queue and fragment store).
package N0;

import java.util.ArrayDeque;

public class N_2 {
    public final ArrayDeque<J_2> E = new ArrayDeque<>(); // launched requests
    public final FragmentStore c = new FragmentStore();
}
