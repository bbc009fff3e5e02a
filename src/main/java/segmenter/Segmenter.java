/*
 * close is redeclared without a checked exception, so callers need not catch IOException.
 */
package segmenter;

import image.VisionImage;
import java.io.Closeable;
import java.util.concurrent.CompletableFuture;

/** Segments images; the future completes with a SegmentationResult. */
public interface Segmenter extends Closeable {
    CompletableFuture<Object> process(VisionImage image);

    @Override
    void close();
}
