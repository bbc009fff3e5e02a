/*
 * Chooses a codec mime type: VP9 or VP8 for WebM and HEVC or AVC otherwise, depending on whether
 * the range is HDR. The device profile is used instead when its media type matches, or when the
 * format is auto and the range is not HDR; otherwise no profile is returned.
 */
package mime;

import core.DynamicRangeSpec;
import dispatch.VideoProfile;
import recorder.MediaSettings;

/** Picks the video mime type for an output format and dynamic range, with the device profile if it fits. */
public class MimeResolver {
    public static class Info {
        public final String mimeType;
        public final VideoProfile profile;

        public Info(String mimeType, VideoProfile profile) {
            this.mimeType = mimeType;
            this.profile = profile;
        }
    }

    public static Info resolve(DynamicRangeSpec range, MediaSettings settings, VideoProfile profile) {
        boolean hdr = range != null && range.isHdr();
        boolean webm = settings.outputFormat == MediaSettings.FORMAT_WEBM;
        String mime = webm ? (hdr ? "video/x-vnd.on2.vp9" : "video/x-vnd.on2.vp8") : (hdr ? "video/hevc" : "video/avc");
        if (profile != null && (mime.equals(profile.mediaType)
                || settings.outputFormat == MediaSettings.FORMAT_AUTO && !hdr)) {
            return new Info(profile.mediaType, profile);
        }
        return new Info(mime, null);
    }
}
