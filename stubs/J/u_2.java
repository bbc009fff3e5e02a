// Stand-in for CameraX's TransformUtils.
package J;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class u_2 {
    // Normalized space centred on the origin, so rotations turn about the centre.
    public static final RectF a = new RectF(-1, -1, 1, 1);

    // Maps source to target through normalized space, rotating by rotation degrees and
    // mirroring horizontally when asked.
    public static Matrix a(RectF source, RectF target, int rotation, boolean mirroring) {
        Matrix m = new Matrix();
        m.setRectToRect(source, a, Matrix.ScaleToFit.FILL);
        m.postRotate(rotation);
        if (mirroring) m.postScale(-1, 1);
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(a, target, Matrix.ScaleToFit.FILL);
        m.postConcat(toTarget);
        return m;
    }

    public static RectF j(Size size) {
        return new RectF(0, 0, size.getWidth(), size.getHeight());
    }

    public static Size g(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    // The size as seen after rotating by rotation degrees.
    public static Size i(int rotation, Size size) {
        // Any rotation not a multiple of 180 swaps the sides here, while CameraX's rotateSize
        // first rejects rotations that are not multiples of 90.
        return rotation % 180 == 0 ? size : new Size(size.getHeight(), size.getWidth());
    }

    // True when the aspect ratios match, allowing each side a rounding error of 1 pixel.
    public static boolean e(Size s1, Size s2) {
        float lo1 = ratio(s1.getWidth() - 1, s1.getHeight() + 1);
        float hi1 = ratio(s1.getWidth() + 1, s1.getHeight() - 1);
        float lo2 = ratio(s2.getWidth() - 1, s2.getHeight() + 1);
        float hi2 = ratio(s2.getWidth() + 1, s2.getHeight() - 1);
        return lo1 <= hi2 && lo2 <= hi1;
    }

    private static float ratio(int w, int h) {
        return h <= 0 ? Float.MAX_VALUE : (float) w / h;
    }
}
