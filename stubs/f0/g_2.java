// Stand-in for CameraX's EncodeException.
package f0;

public class g_2 extends Exception {
    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
