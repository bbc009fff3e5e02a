// Stand-in for CameraX's ImageCaptureException.
package B;

public class s0_2 extends Exception {
    // 0 unknown, 1 file I/O / encoding.
    public final int u;

    public s0_2(int errorCode, String message, Throwable cause) {
        super(message, cause);
        u = errorCode;
    }
}
