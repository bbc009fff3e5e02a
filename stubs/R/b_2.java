// Stand-in for CameraX's processing Packet.
package R;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public class b_2 {
    private final Object data, captureResult;
    private final J.g_2 exif;
    private final int format, rotation;
    private final Size size;
    private final Rect crop;
    private final Matrix transform;

    public b_2(Object data, J.g_2 exif, int format, Size size, Rect crop, int rotation, Matrix transform,
            Object captureResult) {
        if (data == null || size == null || crop == null || transform == null) {
            throw new NullPointerException("Null packet field");
        }
        this.data = data;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.crop = crop;
        this.rotation = rotation;
        this.transform = transform;
        this.captureResult = captureResult;
    }

    public Object a() { return captureResult; }

    public Rect b() { return crop; }

    public Object c() { return data; }

    public J.g_2 d() { return exif; }

    public int e() { return format; }

    public int f() { return rotation; }

    public Matrix g() { return transform; }

    public Size h() { return size; }
}
