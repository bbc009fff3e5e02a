// Stand-in for Jetpack WindowManager's WindowLayoutInfo.
package C2;

import java.util.List;

public class l_2 {
    public final List a; // display features

    public l_2(List displayFeatures) {
        a = displayFeatures;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && a.equals(((l_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    /**
     * Adds the list's own brackets, which WindowManager's joined string omits.
     */
    @Override
    public String toString() {
        return "WindowLayoutInfo{ DisplayFeatures[" + a + "] }";
    }
}
