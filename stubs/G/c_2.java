// Stand-in for CameraX's image-to-JPEG input packet.
package G;

public class c_2 {
    public final R.b_2 a;
    public final int b;

    public c_2(R.b_2 packet, int jpegQuality) {
        a = packet;
        b = jpegQuality;
    }
}
