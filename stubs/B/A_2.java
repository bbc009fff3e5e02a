// Stand-in for CameraX's InitializationException.
package B;

public class A_2 extends Exception {
    public A_2(Throwable cause) {
        super(cause);
    }
}
