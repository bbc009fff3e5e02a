// Stand-in for CameraX's Exif wrapper.
package J;

public class g_2 {
    public final L0.g_2 u;

    public g_2(L0.g_2 exif) {
        u = exif;
    }
}
