package transform;

import collect.ListBuilder;

public class ExportResultBuilder {
    public ListBuilder processedInputs = new ListBuilder();
    public String audioMimeType;
    public String videoMimeType;
    public ExportFailure exportException;
    public int optimizationResult;

    public void reset() {
        processedInputs = new ListBuilder();
        audioMimeType = null;
        videoMimeType = null;
        exportException = null;
        optimizationResult = 0;
    }

    public ExportResult build() {
        return new ExportResult(processedInputs.build(), audioMimeType, videoMimeType, optimizationResult,
                exportException);
    }
}
