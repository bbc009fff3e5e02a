/*
 * Static wrappers that register or unregister a RecordingConfigListener on an AudioRecord.
 * Registered callbacks are delivered on the given SerialExecutor, so they arrive one at a time and
 * in order.
 */
package audiocompat;

import android.media.AudioRecord;
import audio.RecordingConfigListener;
import corelog.SerialExecutor;

/** AudioRecord recording-callback calls (API 29+). */
public class AudioRecordCompat {
    public static void registerCallback(AudioRecord record, SerialExecutor executor, RecordingConfigListener cb) {
        record.registerAudioRecordingCallback(executor, cb);
    }

    public static void unregisterCallback(AudioRecord record, RecordingConfigListener cb) {
        record.unregisterAudioRecordingCallback(cb);
    }
}
