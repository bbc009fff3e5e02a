/*
 * Gathers the player's state in one place; the timeline starts empty, so there is no current
 * period until one is set, whatever currentPeriodIndex holds.
 */
package player;

import java.util.Collections;

/** The player: its position (timeline, index of the period playing now), the state the video events update, and its analytics collector. */
public class PlayerImpl {
    public Timeline timeline = new Timeline(Collections.emptyList());
    public int currentPeriodIndex;
    public S0.y0_2 g0; // video size
    public final c1.s_2 n = new c1.s_2(); // player listeners
    public S0.u_2 S; // video format
    /**
     * The collector receives this before the constructor finishes; its constructor only stores the
     * reference.
     */
    public final AnalyticsCollector t = new AnalyticsCollector(this);
    public Object H; // first-frame target

    public Timeline currentTimeline() {
        return timeline;
    }
}
