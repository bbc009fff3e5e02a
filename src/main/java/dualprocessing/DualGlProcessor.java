/*
 * Owns one GlProcessor.Renderer, created together with the object, and a flag that records that a
 * release was asked for.
 */
package dualprocessing;

import processing.GlProcessor;

/** Surface processor drawing two camera streams with one OpenGL renderer. */
public class DualGlProcessor {
    public final GlProcessor.Renderer renderer = new GlProcessor.Renderer();
    public boolean releaseRequested;
}
