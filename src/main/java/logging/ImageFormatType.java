/*
 * Image format categories recorded in image metrics.
 */
package logging;

public enum ImageFormatType {
    UNKNOWN_FORMAT, BITMAP, NV16, NV21, YUV_420_888, YV12
}
