/*
 * Collects segmentation metrics per event name. aggregate counts each inference under its
 * AggregatedLog key, and when shouldLog allows, it stamps the event's time, turns every key into
 * one event through the mapper and clears the counts. send writes each event line to the log and
 * keeps a bounded history.
 */
package logging;

import android.os.SystemClock;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import segmentation.AggregatedEventMapper;

/**
 * Metrics logger: each event name is sent at most once per THROTTLE_MS. Sent events are written to
 * the log and kept (the last MAX_KEPT) in sent; there is no upload transport here.
 */
public class MetricsLogger {
    public static final long THROTTLE_MS = 30_000L;
    static final int MAX_KEPT = 100;
    public final String tag;
    /**
     * A concurrent map, so shouldLog can read it without holding the logger's lock.
     */
    public final Map<EventName, Long> lastLogTimes = new ConcurrentHashMap<>();
    /** Per key: {count, total duration ms}. */
    public final Map<AggregatedLog, long[]> aggregates = new HashMap<>();
    /**
     * Guarded by its own monitor in send, separately from the lock on the logger.
     */
    public final List<String> sent = new ArrayList<>();

    public MetricsLogger(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /** True if the event was never sent or was last sent at least THROTTLE_MS before now. */
    public boolean shouldLog(EventName event, long elapsedRealtimeMs) {
        Long last = lastLogTimes.get(event);
        // For example, a last send at 10_000 and now at 40_000 differ by exactly 30_000, so it
        // logs; at 39_999 it does not.
        return last == null || elapsedRealtimeMs - last >= THROTTLE_MS;
    }

    public void send(EventName event, LogEventBuilder payload) {
        String line = event + " " + payload;
        Log.i(tag, line);
        synchronized (sent) {
            // Drops the oldest line once MAX_KEPT lines are held, so the list never grows past
            // that size.
            if (sent.size() == MAX_KEPT) sent.remove(0);
            sent.add(line);
        }
    }

    /** Counts one inference under its key; flushes all keys as events when the throttle allows. */
    public synchronized void aggregate(EventName event, AggregatedLog key, long durationMs, AggregatedEventMapper mapper) {
        long[] stats = aggregates.get(key);
        // A new key starts with a count of zero and a total of zero.
        if (stats == null) aggregates.put(key, stats = new long[2]);
        stats[0]++;
        stats[1] += durationMs;
        long now = SystemClock.elapsedRealtime();
        // Throttled calls still count the inference, so nothing is lost between flushes.
        if (!shouldLog(event, now)) return;
        // Each flush restarts the throttle window for this event name.
        lastLogTimes.put(event, now);
        for (Map.Entry<AggregatedLog, long[]> e : aggregates.entrySet()) {
            // The count is narrowed to int for the mapper, while the duration total stays long.
            send(event, mapper.map(e.getKey(), (int) e.getValue()[0], e.getValue()[1]));
        }
        // Clearing after the flush starts the next window empty, so each inference is reported in
        // one flush only.
        aggregates.clear();
    }
}
