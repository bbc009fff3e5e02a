// Stand-in for CameraX's SurfaceRequest.RequestCancelledException.
package B;

public class a1_2 extends RuntimeException {
    public a1_2(String message, Throwable cause) {
        super(message, cause);
    }
}
