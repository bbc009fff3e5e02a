// Stand-in for an unchecked wrapper of InterruptedException.
package J;

public class q_2 extends RuntimeException {
    public q_2(InterruptedException cause) {
        super(cause);
    }
}
