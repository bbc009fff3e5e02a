package transform;

/** A transformer's listener for its running export. */
public class ExportErrorHandler {
    public final TransformerRef transformerRef;
    public final EncoderNames mimeTypes = new EncoderNames();

    public ExportErrorHandler(VideoTransformer transformer) {
        transformerRef = new TransformerRef(transformer);
    }
}
