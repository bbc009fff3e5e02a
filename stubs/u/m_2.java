// Stand-in for a camera2 session callback that fans capture results out to listeners.
package u;

import java.util.HashSet;

public class m_2 {
    public final Object b = new HashSet<n_2>();
}
