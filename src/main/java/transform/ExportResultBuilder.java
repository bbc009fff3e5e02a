/*
 * Mutable accumulator for one export's result: fields are filled through the getters and setters,
 * build turns the current values into an ExportResult, and reset clears everything for the next
 * export.
 */
package transform;

import collect.ListBuilder;

/** The export result being built; DispatchTask names its inputs, mime types and optimisation result a, g, n and p. */
public class ExportResultBuilder {
    public ListBuilder processedInputs = new ListBuilder();
    public String audioMimeType;
    public String videoMimeType;
    public ExportFailure exportException;
    public int optimizationResult;

    public ListBuilder getA() {
        return processedInputs;
    }

    public String getG() {
        return audioMimeType;
    }

    public void setG(String type) {
        audioMimeType = type;
    }

    public String getN() {
        return videoMimeType;
    }

    public void setN(String type) {
        videoMimeType = type;
    }

    public int getP() {
        return optimizationResult;
    }

    public void setP(int result) {
        optimizationResult = result;
    }

    public void reset() {
        // Restores every field to its starting value, including a new ListBuilder and an
        // optimizationResult of 0.
        processedInputs = new ListBuilder();
        audioMimeType = null;
        videoMimeType = null;
        exportException = null;
        optimizationResult = 0;
    }

    public ExportResult build() {
        // exportException has no setter here, so it reaches the result only when assigned directly
        // on the field.
        return new ExportResult(processedInputs.build(), audioMimeType, videoMimeType, optimizationResult,
                exportException);
    }
}
