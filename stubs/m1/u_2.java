// Stand-in for Media3's SessionDescription.
package m1;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class u_2 {
    /** Session-level fields ("v", "o", "s", ...) and attributes. */
    public final LinkedHashMap<String, String> a = new LinkedHashMap<>();
    /** One map per media section: "m" plus its attributes. */
    public final ArrayList<LinkedHashMap<String, String>> b = new ArrayList<>();
}
