/*
 * Wraps a MediaCodec together with its format and input, and tracks an EncoderState that start,
 * pause and releaseInternal move through. createVideoEncoder builds a configured codec with an
 * input surface. reset reconfigures the same codec from the saved format and gives the input a new
 * surface, and releaseInternal frees both the codec and the surface. The shown transitions go
 * through setState, which logs each change.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import corelog.CameraLog;
import java.io.IOException;
import java.io.UncheckedIOException;

/** A MediaCodec encoder with its state machine. */
public class CodecEncoder {
    public final String tag;
    public final MediaCodec mediaCodec;
    public final MediaFormat format;
    /** A SurfaceInput or a buffer input. */
    public final Object input;
    public EncoderState state = EncoderState.CONFIGURED;
    public boolean forceStop;
    public boolean stopInsteadOfFlush;
    public boolean skipReset;

    public CodecEncoder(String tag, MediaCodec mediaCodec, MediaFormat format, Object input) {
        this.tag = tag;
        this.mediaCodec = mediaCodec;
        this.format = format;
        this.input = input;
    }

    /** The recorder's default encoder factory: a video encoder for the config's mime type, configured from it and fed through its input surface. */
    public static CodecEncoder createVideoEncoder(EncoderConfig config) {
        MediaFormat format = MediaFormat.createVideoFormat(config.mimeType, config.resolution.getWidth(),
                config.resolution.getHeight());
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, config.colorFormat);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.encodeFrameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.keyFrameInterval);
        // A profile of -1 writes no profile key, so the codec uses its default.
        if (config.profile != -1) format.setInteger(MediaFormat.KEY_PROFILE, config.profile);
        // This compares by reference, so only the UNSPECIFIED constant itself skips the color
        // keys; any other instance writes all three.
        if (config.dataSpace != EncoderDataSpace.UNSPECIFIED) {
            format.setInteger(MediaFormat.KEY_COLOR_STANDARD, config.dataSpace.standard);
            format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, config.dataSpace.transfer);
            format.setInteger(MediaFormat.KEY_COLOR_RANGE, config.dataSpace.range);
        }
        MediaCodec codec;
        try {
            codec = MediaCodec.createEncoderByType(config.mimeType);
        } catch (IOException e) {
            // Wrapping the IOException in UncheckedIOException makes it a RuntimeException, which
            // ConfigureResolver's catch turns into a failed future.
            throw new UncheckedIOException(e);
        }
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        SurfaceInput input = new SurfaceInput();
        // MediaCodec allows createInputSurface only after configure and before start, so this
        // order is required.
        input.surface = codec.createInputSurface();
        return new CodecEncoder("VideoEncoder", codec, format, input);
    }

    public void setState(EncoderState next) {
        // A call with the current state returns early and writes no log line.
        if (state == next) return;
        CameraLog.debug(tag, "Transitioning encoder internal state: " + state + " --> " + next);
        state = next;
    }

    /** Starts or resumes; a start while stopping is kept pending until the stop ends. */
    public void start() {
        switch (state) {
            case CONFIGURED:
                // Only a start from CONFIGURED calls mediaCodec.start(); a resume from PAUSED just
                // changes the state.
                mediaCodec.start();
                setState(EncoderState.STARTED);
                break;
            case PAUSED:
                setState(EncoderState.STARTED);
                break;
            case STOPPING:
            case PENDING_START_PAUSED:
                // A start in STOPPING or PENDING_START_PAUSED is recorded as PENDING_START without
                // touching the codec.
                setState(EncoderState.PENDING_START);
                break;
            case ERROR:
            case RELEASED:
            case PENDING_RELEASE:
                throw new IllegalStateException("Encoder is released");
            // Any other state, such as STARTED, is left as it is.
            default:
                break;
        }
    }

    public void pause() {
        // Pausing only changes the state. In CONFIGURED, PAUSED, ERROR or any state not named
        // here, the call does nothing.
        if (state == EncoderState.STARTED) setState(EncoderState.PAUSED);
        else if (state == EncoderState.PENDING_START) setState(EncoderState.PENDING_START_PAUSED);
        else if (state == EncoderState.RELEASED || state == EncoderState.PENDING_RELEASE)
            throw new IllegalStateException("Encoder is released");
    }

    /** Returns the codec to its configured state. */
    public void reset() {
        mediaCodec.reset();
        // MediaCodec.reset leaves the codec uninitialized, so it must be configured again with the
        // saved format before it can be used.
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // A surface input gets a fresh surface from the reconfigured codec.
        if (input instanceof SurfaceInput) ((SurfaceInput) input).surface = mediaCodec.createInputSurface();
        skipReset = false;
    }

    public void releaseInternal() {
        mediaCodec.release();
        // The surface is released after the codec, and only if one exists.
        if (input instanceof SurfaceInput && ((SurfaceInput) input).surface != null) ((SurfaceInput) input).surface.release();
        setState(EncoderState.RELEASED);
    }
}
