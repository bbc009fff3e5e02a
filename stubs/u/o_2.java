// Stand-in for a camera2 component that takes u.P_2 values in order.
package u;

import java.util.ArrayList;

public class o_2 {
    public final ArrayList<P_2> a = new ArrayList<>();

    public void B(P_2 value) {
        a.add(value);
    }
}
