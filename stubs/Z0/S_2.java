// Stand-in for Media3's GlShaderProgram.
package Z0;

import S0.w_2;
import S0.x_2;

/**
 * Lacks Media3's listener setters and release.
 */
public interface S_2 {
    void queueInputFrame(w_2 glObjects, x_2 frame, long presentationTimeUs);

    void releaseOutputFrame(x_2 frame);

    void signalEndOfCurrentInputStream();

    void flush();
}
