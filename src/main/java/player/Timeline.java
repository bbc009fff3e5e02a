/*
 * An ordered list of period uids; indexOfPeriod uses equals and returns the first match, or -1
 * when the uid is absent.
 */
package player;

import java.util.List;

/** The player's periods, in play order, by uid. */
public class Timeline {
    public final List<Object> periodUids;

    public Timeline(List<Object> periodUids) {
        this.periodUids = periodUids;
    }

    public boolean isEmpty() {
        return periodUids.isEmpty();
    }

    public int indexOfPeriod(Object uid) {
        return periodUids.indexOf(uid);
    }
}
