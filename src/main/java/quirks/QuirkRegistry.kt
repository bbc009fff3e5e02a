/*
 * Builds the device's video quirk list once, on first use of the object: each quirk is created
 * only if its load() returns true, and listOfNotNull drops the rest.
 */
package quirks

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk
import camera.capture.ImageCaptureHandler

/** The video quirks of this device. */
object QuirkRegistry {
    @JvmField
    var current = ImageCaptureHandler(listOfNotNull(
        if (MediaCodecDefaultDataSpaceQuirk.load()) MediaCodecDefaultDataSpaceQuirk() else null,
        if (StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.load()) StopCodecAfterSurfaceRemovalCrashMediaServerQuirk() else null
    ))
}
