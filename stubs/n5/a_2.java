// Stand-in for ML Kit's MlKitException.
package n5;

import errors.VisionException;

/** ML Kit's exception is the project's VisionException: catching either name catches both. */
public class a_2 extends VisionException {
    public a_2(String message, int code) {
        super(message, code);
    }
}
