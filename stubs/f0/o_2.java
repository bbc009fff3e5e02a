// Stand-in for CameraX's encoder task runnable.
package f0;

public class o_2 implements Runnable {
    public final Y.b_2 a;
    public final int b;

    public o_2(Y.b_2 encoder, int mode) {
        a = encoder;
        b = mode;
    }

    @Override
    public void run() {
        if (b == 3) a.a(); // request a key frame
    }
}
