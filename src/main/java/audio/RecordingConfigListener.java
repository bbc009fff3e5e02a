/*
 * Forwards the system's recording-configuration changes, limited to this stream's own session, to
 * the stream callback as a silenced flag.
 */
package audio;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import java.util.List;
import recorder.AudioStreamCallback;

/** Tells the stream's callback when the system silences or unsilences its recording. */
public class RecordingConfigListener extends AudioManager.AudioRecordingCallback {
    public final BufferedAudioStream.Stream stream;

    public RecordingConfigListener(BufferedAudioStream.Stream stream) {
        this.stream = stream;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        AudioStreamCallback cb = stream.streamCallback;
        // Without both a callback and an executor the change has nowhere to go, so it is dropped.
        if (cb == null || stream.callbackExecutor == null) return;
        for (AudioRecordingConfiguration c : configs) {
            // The list covers every recording on the device. Only the entry whose session id
            // matches this AudioRecord is reported, and the loop stops at the first match.
            if (c.getClientAudioSessionId() == stream.audioRecord.getAudioSessionId()) {
                boolean silenced = c.isClientSilenced();
                stream.callbackExecutor.execute(() -> cb.onSilenceStateChanged(silenced));
                return;
            }
        }
    }
}
