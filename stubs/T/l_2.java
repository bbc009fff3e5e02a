// Stand-in for CameraX's SurfaceProcessorNode.OutConfig.
package T;

import android.graphics.Rect;
import android.util.Size;

public class l_2 {
    public final int e, b, c; // targets, format, rotation degrees
    public final Rect a;
    public final Size d;
    public final boolean h, g; // respect input crop, mirroring

    public l_2(int targets, int format, Rect crop, Size size, int rotation, boolean mirroring, boolean respectInputCrop) {
        e = targets;
        b = format;
        a = crop;
        d = size;
        c = rotation;
        g = mirroring;
        h = respectInputCrop;
    }

    public Rect a() { return a; }

    public int b() { return b; }

    public int c() { return c; }

    public Size d() { return d; }

    public int e() { return e; }

    public boolean g() { return g; }

    public boolean h() { return h; }

    @Override
    public String toString() {
        // Leaves out the respect-input-crop flag, which CameraX's generated toString includes.
        return "OutConfig{targets=" + e + ", format=" + b + ", crop=" + a + ", size=" + d + ", rotation=" + c
            + ", mirroring=" + g + "}";
    }
}
