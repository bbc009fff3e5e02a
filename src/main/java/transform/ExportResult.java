/*
 * Immutable snapshot of one export, made by ExportResultBuilder.build. Mime types may be null;
 * EditingMetrics treats a non-null one as a transcoded track and adds it to the output info.
 */
package transform;

import collect.FrozenList;

/** What an export produced: the inputs processed, output sample types and any failure. */
public class ExportResult {
    public final FrozenList processedInputs;
    public final String audioMimeType;
    public final String videoMimeType;
    public final int optimizationResult;
    public final ExportFailure exportException;

    public ExportResult(FrozenList processedInputs, String audioMimeType, String videoMimeType,
            int optimizationResult, ExportFailure exportException) {
        this.processedInputs = processedInputs;
        this.audioMimeType = audioMimeType;
        this.videoMimeType = videoMimeType;
        this.optimizationResult = optimizationResult;
        this.exportException = exportException;
    }
}
