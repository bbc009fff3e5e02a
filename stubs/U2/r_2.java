// Stand-in for Coil's strong-cache InternalValue.
package U2;

import android.graphics.Bitmap;

public class r_2 implements q_2 {
    public final Bitmap a;
    public final boolean b; // isSampled
    public final int c; // size in bytes

    public r_2(Bitmap bitmap, boolean isSampled, int size) {
        a = bitmap;
        b = isSampled;
        c = size;
    }
}
