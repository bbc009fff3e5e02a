// Stand-in for Media3's VideoFrameProcessingException.
package S0;

/**
 * Unlike Media3's exception, this one carries no presentation timestamp.
 */
public class q0_2 extends Exception {
    public q0_2(String message) {
        super(message);
    }

    public q0_2(Throwable cause) {
        super(cause);
    }
}
