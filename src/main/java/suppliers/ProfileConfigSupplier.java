/*
 * Builds a DefaultConfigSupplier, then overwrites its base bitrate, frame rate, size and profile
 * with the device video profile's values.
 */
package suppliers;

import android.util.Range;
import android.util.Size;
import core.DynamicRangeSpec;
import dispatch.InputTimebase;
import dispatch.VideoProfile;
import mime.DefaultConfigSupplier;
import recorder.MediaSettings;

/** Encoder config scaled from a device video profile's bitrate, size and frame rate. */
public class ProfileConfigSupplier extends DefaultConfigSupplier {
    public final int kind;

    public ProfileConfigSupplier(String mime, InputTimebase timebase, MediaSettings.VideoSpec spec, Size size,
            VideoProfile videoProfile, DynamicRangeSpec range, Range<?> frameRates, int kind) {
        super(mime, timebase, spec, size, range, frameRates);
        this.kind = kind;
        // These run after the super constructor, so anything it derived from these fields saw
        // their earlier values; a null videoProfile throws NullPointerException here.
        baseBitrate = videoProfile.bitrate;
        baseFrameRate = videoProfile.frameRate;
        baseWidth = videoProfile.width;
        baseHeight = videoProfile.height;
        profile = videoProfile.profile;
    }
}
