/*
 * Builds the platform's EditingEndedEvent pieces for one export. newEventBuilder starts an event
 * with the elapsed time and the exporter name, applyResult adds operation types from an
 * ExportResult, and the static helpers turn inputs and outputs into MediaItemInfo objects.
 */
package transform;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;
import android.os.SystemClock;
import android.util.SparseIntArray;
import java.util.ArrayList;
import java.util.List;

/** Builds the platform's editing-ended events for one export. */
public class EditingMetrics {
    /** Export error code to EditingEndedEvent error code. */
    public static final SparseIntArray ERROR_CODES = new SparseIntArray();

    static {
        // Paired by position with to, so from[0] = 1001 maps to 2, and the last three codes all
        // map to 19; the loop runs over from.length, so both arrays must keep the same length.
        int[] from = {1001, 2000, 2001, 2002, 2004, 2005, 2006, 2007, 2008, 3001, 3002, 3003, 4001, 4002, 4003,
                5001, 6001, 7001, 7002, 7003};
        int[] to = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 19, 19};
        for (int i = 0; i < from.length; i++) {
            ERROR_CODES.put(from[i], to[i]);
        }
    }

    public final MetricsReporter reporter;
    public final String exporterName;
    /**
     * elapsedRealtime is monotonic, so the elapsed time is unaffected by wall-clock changes.
     */
    public final long createdMs = SystemClock.elapsedRealtime();

    public EditingMetrics(MetricsReporter reporter, String exporterName) {
        this.reporter = reporter;
        this.exporterName = exporterName;
    }

    public EditingEndedEvent.Builder newEventBuilder(int finalState) {
        // The elapsed time is measured when this is called; a builder made 1500 ms after
        // construction reports 1500.
        return new EditingEndedEvent.Builder(finalState)
                .setTimeSinceCreatedMillis(SystemClock.elapsedRealtime() - createdMs)
                .setExporterName(exporterName);
    }

    /** Adds the operations the result shows: transcoded tracks and a resumed export. */
    public void applyResult(EditingEndedEvent.Builder builder, ExportResult result, boolean resumed) {
        // A non-null output mime type marks that track as transcoded; both types can be added, or
        // neither when the result has no mime types.
        if (result.videoMimeType != null) {
            builder.addOperationType(EditingEndedEvent.OPERATION_TYPE_VIDEO_TRANSCODE);
        }
        if (result.audioMimeType != null) {
            builder.addOperationType(EditingEndedEvent.OPERATION_TYPE_AUDIO_TRANSCODE);
        }
        if (resumed) {
            builder.addOperationType(EditingEndedEvent.OPERATION_TYPE_RESUMED);
        }
    }

    /** One item per processed input; an input named by a string gets that codec name. */
    public static ArrayList<MediaItemInfo> collectInputInfos(List<?> inputs) {
        ArrayList<MediaItemInfo> infos = new ArrayList<>();
        for (Object in : inputs) {
            // Existing items pass through unchanged. Any other value becomes an item whose codec
            // name is its toString, and null becomes an empty item, so the output keeps the
            // input's size and order.
            if (in instanceof MediaItemInfo) {
                infos.add((MediaItemInfo) in);
            } else {
                MediaItemInfo.Builder b = new MediaItemInfo.Builder();
                if (in != null) {
                    b.addCodecName(in.toString());
                }
                infos.add(b.build());
            }
        }
        return infos;
    }

    public static MediaItemInfo outputInfo(ExportResult result) {
        MediaItemInfo.Builder b = new MediaItemInfo.Builder();
        // The audio type is added before the video type; a result with neither yields an empty
        // item.
        if (result.audioMimeType != null) {
            b.addSampleMimeType(result.audioMimeType);
        }
        if (result.videoMimeType != null) {
            b.addSampleMimeType(result.videoMimeType);
        }
        return b.build();
    }
}
