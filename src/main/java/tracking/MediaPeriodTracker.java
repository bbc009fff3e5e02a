/*
 * Tracks the player's period queue and its playing, reading and current periods. updateTimelines
 * rebuilds the map of tracked periods that a timeline holds, and findCurrentPeriod maps the
 * player's period index to a queued key.
 */
package tracking;

import collect.FrozenList;
import common.PeriodInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import player.PlayerImpl;
import player.Timeline;
import source.MediaPeriodKey;

/** The player's queue of media periods and which of them is playing, reading and current. */
public class MediaPeriodTracker {
    public FrozenList periodQueue = FrozenList.copyOf(new ArrayList<>());
    public MediaPeriodKey playingPeriod;
    public MediaPeriodKey readingPeriod;
    public MediaPeriodKey currentPlayerPeriod;
    public final PeriodInfo period = new PeriodInfo();
    /** The timeline each tracked period was last seen in. */
    public Map<MediaPeriodKey, Timeline> timelines = new HashMap<>();

    /** The playing period, under the name DispatchTask reads. */
    public MediaPeriodKey getZ() {
        return playingPeriod;
    }

    /** Keeps the timeline for each tracked period that the timeline contains. */
    public void updateTimelines(Timeline timeline) {
        // Queue entries come first, then the three single periods; nulls are skipped below, and
        // equal keys share one map entry.
        List<MediaPeriodKey> keys = new ArrayList<>();
        for (Object o : periodQueue) {
            keys.add((MediaPeriodKey) o);
        }
        keys.add(playingPeriod);
        keys.add(readingPeriod);
        keys.add(currentPlayerPeriod);
        Map<MediaPeriodKey, Timeline> map = new HashMap<>();
        for (MediaPeriodKey k : keys) {
            if (k != null && timeline.indexOfPeriod(k.periodUid) != -1) {
                map.put(k, timeline);
            }
        }
        // The map is replaced whole, so a period missing from the new timeline loses its entry.
        timelines = map;
    }

    /** The queued period the player is in now (the playing period when the queue is empty), or null. */
    public static MediaPeriodKey findCurrentPeriod(PlayerImpl player, FrozenList queue, MediaPeriodKey playing,
            PeriodInfo period) {
        Timeline timeline = player.currentTimeline();
        int index = player.currentPeriodIndex;
        // An empty timeline or an index past its end gives no uid; with uids [A, B] and index 1,
        // the uid is B.
        Object uid = timeline.isEmpty() || index >= timeline.periodUids.size() ? null : timeline.periodUids.get(index);
        // period is filled even when uid is null, so its fields always follow the player's
        // position.
        if (period != null) {
            // One period per window here, so the window index is the period index.
            period.uid = uid;
            period.windowIndex = index;
        }
        if (uid == null) {
            return null;
        }
        if (queue != null) {
            for (Object o : queue) {
                // Matches on uid only and returns the first hit, so with the queue [(B,0),(B,1)]
                // and uid B the result is (B,0).
                if (uid.equals(((MediaPeriodKey) o).periodUid)) {
                    return (MediaPeriodKey) o;
                }
            }
        }
        boolean emptyQueue = queue == null || queue.isEmpty();
        // The playing period counts only when nothing is queued; a non-empty queue with no match
        // returns null even if playing matches.
        return emptyQueue && playing != null && uid.equals(playing.periodUid) ? playing : null;
    }
}
