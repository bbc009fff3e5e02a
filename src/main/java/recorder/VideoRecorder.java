/*
 * Owns the recorder's executors, settings and encoder session. The constructor wraps the given
 * executor in a SerialExecutor and builds the first EncoderSession with the same factory and both
 * executors.
 */
package recorder;

import corelog.SerialExecutor;
import dispatch.VideoProfile;
import encoder.CodecEncoder;
import encoder.EncoderConfig;
import encoder.ObservableValue;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Records camera video through an encoder session per surface request. */
public class VideoRecorder {
    public final Function<EncoderConfig, CodecEncoder> encoderFactory;
    public final Executor executor;
    public final Executor sequentialExecutor;
    /**
     * Starts with a default MediaSettings; currentValue reads an ObservableValue's current field
     * directly.
     */
    public final ObservableValue mediaSpec = new ObservableValue(new MediaSettings());
    /** The device's default video profile, or null. */
    public VideoProfile encoderProfiles;
    /**
     * On by default; persistentRecordingInProgress starts false, and hasPersistentRecording
     * reports it.
     */
    public boolean dataSpaceWorkaroundEnabled = true;
    public boolean persistentRecordingInProgress;
    public EncoderSession encoderSession;
    public EncoderConfig videoEncoderConfig;

    public VideoRecorder(Function<EncoderConfig, CodecEncoder> encoderFactory, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        sequentialExecutor = new SerialExecutor(executor);
        encoderSession = new EncoderSession(encoderFactory, sequentialExecutor, executor);
    }

    /** A recorder with the default encoder factory. */
    public VideoRecorder(Executor executor) {
        // CodecEncoder::createVideoEncoder becomes the encoderFactory that the first session is
        // given.
        this(CodecEncoder::createVideoEncoder, executor);
    }

    public static Object currentValue(ObservableValue holder) {
        return holder.current;
    }

    public boolean hasPersistentRecording() {
        return persistentRecordingInProgress;
    }
}
