// Stand-in for Media3's default OverlaySettings values.
package S0;

import android.util.Pair;

public final class S_2 {
    public static final Pair<Float, Float> a = Pair.create(0f, 0f); // background frame anchor
    public static final Pair<Float, Float> b = Pair.create(0f, 0f); // overlay frame anchor
    public static final Pair<Float, Float> c = Pair.create(1f, 1f); // scale
}
