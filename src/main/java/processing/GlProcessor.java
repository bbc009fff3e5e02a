/*
 * Holds one Renderer, whose init may run only once, and a releaseRequested flag that starts false.
 */
package processing;

import core.DynamicRangeSpec;

/** Surface processor drawing camera frames with an OpenGL renderer. */
public class GlProcessor {
    /** Holds the GL renderer's setup; it may be set up only once. */
    public static class Renderer {
        public DynamicRangeSpec dynamicRange;
        public boolean initialized;

        public void init(DynamicRangeSpec range) {
            // A second init throws before touching dynamicRange, so the first range is kept;
            // nothing here resets initialized.
            if (initialized) throw new IllegalStateException("OpenGlRenderer is already initialized.");
            dynamicRange = range;
            initialized = true;
        }
    }

    public final Renderer renderer = new Renderer();
    public boolean releaseRequested;
}
