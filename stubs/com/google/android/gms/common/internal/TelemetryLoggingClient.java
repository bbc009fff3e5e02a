// Stand-in for Play services' telemetry logging client.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.util.Log;
import support.TelemetryBatch;

/** No upload service here: log() writes the batch to the log and returns a completed result. */
public class TelemetryLoggingClient {
    public final Context context;

    public TelemetryLoggingClient(Context context) {
        this.context = context;
    }

    public Result log(TelemetryBatch batch) {
        Log.i("TelemetryLogging", String.valueOf(batch));
        return new Result(batch);
    }

    public interface Listener {
        void onComplete(Result result);
    }

    /** A finished log call; listeners added later run at once. */
    public static final class Result {
        public final TelemetryBatch batch;

        public Result(TelemetryBatch batch) {
            this.batch = batch;
        }

        public Result addListener(Listener listener) {
            listener.onComplete(this);
            return this;
        }
    }
}
