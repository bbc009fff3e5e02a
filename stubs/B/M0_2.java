// Stand-in for CameraX's ProcessingException.
package B;

public class M0_2 extends Exception {
    public M0_2(String message) {
        super(message);
    }

    public M0_2(Throwable cause) {
        super(cause);
    }
}
