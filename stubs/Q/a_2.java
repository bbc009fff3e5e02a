// Stand-in for CameraX's CodecFailedException.
package Q;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
