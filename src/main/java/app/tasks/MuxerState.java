/*
 * Carries a mode number that callers can change after construction.
 */
package app.tasks;

/** Muxer wrapper mode: 1 = first step, 2 = remux step. */
public class MuxerState {
    public int m;

    public MuxerState(int mode) {
        m = mode;
    }
}
