/*
 * Mutable recording settings: an output format, AUTO by default, and a video bitrate range.
 */
package recorder;

import android.util.Range;

/** Output settings of a recording. */
public class MediaSettings {
    public static final int FORMAT_AUTO = -1, FORMAT_MPEG_4 = 0, FORMAT_WEBM = 1;

    /** Video part of the settings. */
    public static class VideoSpec {
        /**
         * Range bounds are inclusive, so by default any positive bitrate is accepted.
         */
        public Range<Integer> bitrate = new Range<>(1, Integer.MAX_VALUE);
    }

    public int outputFormat = FORMAT_AUTO;
    public final VideoSpec videoSettings = new VideoSpec();
}
