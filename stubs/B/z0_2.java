// Stand-in for CameraX's ImageProxy: size, format, planes and a close flag.
package B;

public class z0_2 implements AutoCloseable {
    public final int width;
    public final int height;
    // android.graphics.ImageFormat value: 35 YUV_420_888, 256 JPEG, 4101 JPEG_R.
    public final int format;
    public final y0_2[] planes;
    public volatile boolean closed;

    public z0_2(int width, int height, int format, y0_2[] planes) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.planes = planes;
    }

    public y0_2[] f() {
        if (closed) throw new IllegalStateException("Image is already closed");
        return planes;
    }

    @Override
    public void close() {
        // Only sets a flag; CameraX's close releases the underlying image.
        closed = true;
    }
}
