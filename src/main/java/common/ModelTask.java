/*
 * Abstract model session whose subclasses supply start, release, and process, and process may
 * throw VisionException.
 */
package common;

import errors.VisionException;
import image.VisionImage;

/** A model session: start() before process(), release() when done. */
public abstract class ModelTask {
    public abstract void start();

    public abstract void release();

    public abstract Object process(VisionImage image) throws VisionException;
}
