/*
 * Immutable record of an encoding profile: media type, profile id, bitrate, frame rate, width and
 * height. The values are stored as given, with no checks.
 */
package dispatch;

/** A device video encoding profile. */
public class VideoProfile {
    public final String mediaType;
    public final int profile;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;

    public VideoProfile(String mediaType, int profile, int bitrate, int frameRate, int width, int height) {
        this.mediaType = mediaType;
        this.profile = profile;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }
}
