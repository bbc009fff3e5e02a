// Stand-in for CameraX's IncorrectJpegMetadataQuirk (JPEGs with data before the real SOI).
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk implements H.T0_2 {
}
