// Stand-in for CameraX's UseCaseConfigFactory.CaptureType.
package H;

public enum B1_2 {
    IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE, STREAM_SHARING, METERING_REPEATING
}
