// Stand-in for Jetpack WindowManager's layout-listener registry.
package F2;

import java.util.concurrent.CopyOnWriteArrayList;

public class m_2 {
    public final CopyOnWriteArrayList<l_2> b = new CopyOnWriteArrayList<>();
}
