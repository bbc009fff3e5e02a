/*
 * Mutable holder that is filled before ImageInfo copies its format and size.
 */
package logging;

public final class ImageInfoBuilder {
    public ImageFormatType format;
    public Integer sizeBytes;
}
