/*
 * Immutable pair of an MP4's duration and its first sync-sample time, both in microseconds.
 */
package app.tasks;

/** MP4 facts used by trim optimization: duration (a) and first sync sample (c), in µs. */
public class Mp4Info {
    public final long a;
    public final long c;

    public Mp4Info(long durationUs, long firstSyncSampleUs) {
        a = durationUs;
        c = firstSyncSampleUs;
    }
}
