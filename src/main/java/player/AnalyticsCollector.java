package player;

import tracking.MediaPeriodTracker;

/** Collects playback analytics for a player; keeps the player's media-period queue. */
public class AnalyticsCollector {
    public final MediaPeriodTracker periodTracker = new MediaPeriodTracker();
    public final PlayerImpl player;

    public AnalyticsCollector(PlayerImpl player) {
        this.player = player;
    }
}
