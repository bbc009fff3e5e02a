/*
 * Holds only the collector that player events are forwarded to, with no other state.
 */
package player;

/** Forwards player events to the analytics collector. */
public class PlayerEventBridge {
    public final AnalyticsCollector analytics;

    public PlayerEventBridge(AnalyticsCollector analytics) {
        this.analytics = analytics;
    }
}
