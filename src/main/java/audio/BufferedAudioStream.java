/*
 * Wraps an AudioRecord in a nested Stream that holds all per-stream state: the started and
 * released flags, the stream callback with its executor, and the recording-config listener. The
 * outer class only creates that Stream and exposes it.
 */
package audio;

import android.media.AudioRecord;
import corelog.SerialExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import recorder.AudioStreamCallback;

/** An audio stream read through a buffer. */
public class BufferedAudioStream {
    /** The AudioRecord-backed stream underneath. */
    public static class Stream {
        public final AudioRecord audioRecord;
        public final AtomicBoolean started = new AtomicBoolean();
        public final AtomicBoolean released = new AtomicBoolean();
        public AudioStreamCallback streamCallback;
        public SerialExecutor callbackExecutor;
        public RecordingConfigListener recordingCallback;

        public Stream(AudioRecord audioRecord) {
            this.audioRecord = audioRecord;
        }

        /**
         * Guard for use after release: throws IllegalStateException once released is true, and
         * otherwise does nothing.
         */
        public void ensureNotReleased() {
            if (released.get()) throw new IllegalStateException("AudioStream has been released.");
        }
    }

    public final Stream stream;

    public BufferedAudioStream(AudioRecord audioRecord) {
        stream = new Stream(audioRecord);
    }
}
