package player;

import java.util.Collections;

/** The player's position: its timeline and the index of the period playing now. */
public class PlayerImpl {
    public Timeline timeline = new Timeline(Collections.emptyList());
    public int currentPeriodIndex;

    public Timeline currentTimeline() {
        return timeline;
    }
}
