/*
 * Immutable image metrics copied from its builder; either field may be null, and it then prints as
 * null.
 */
package logging;

public final class ImageInfo {
    public final ImageFormatType format;
    public final Integer sizeBytes;

    public ImageInfo(ImageInfoBuilder b) {
        format = b.format;
        sizeBytes = b.sizeBytes;
    }

    @Override
    public String toString() {
        return "{format=" + format + ", sizeBytes=" + sizeBytes + "}";
    }
}
