package player;

import android.os.SystemClock;
import android.util.SparseArray;
import source.MediaPeriodKey;
import tracking.MediaPeriodTracker;

/** Collects playback analytics for a player; keeps the player's media-period queue and logs events with their event time. */
public class AnalyticsCollector {
    public final MediaPeriodTracker periodTracker = new MediaPeriodTracker();
    public final PlayerImpl player;
    public final c1.s_2 a = new c1.s_2();
    /** Last event time by event flag. */
    public final SparseArray<c1.v_2> b = new SparseArray<>();

    public AnalyticsCollector(PlayerImpl player) {
        this.player = player;
    }

    /** The period tracker, under the name DispatchTask reads. */
    public MediaPeriodTracker getD() {
        return periodTracker;
    }

    /** Event time for the reading period. */
    public c1.v_2 K() {
        // readingPeriod may still be null, which gives an event time with a null period.
        return I(periodTracker.readingPeriod);
    }

    public c1.v_2 I(MediaPeriodKey period) {
        return new c1.v_2(SystemClock.elapsedRealtime(), period);
    }

    public void L(c1.v_2 eventTime, int flag, Object event) {
        // Storing first means b already holds this event's time when a.e runs; a later event with
        // the same flag overwrites the entry.
        b.put(flag, eventTime);
        a.e(flag, event);
    }
}
