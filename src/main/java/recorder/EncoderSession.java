/*
 * Holds one encoder session's state: the surface request, the encoder the factory makes, and two
 * futures whose completers EncoderSessionResolver stores back into this object.
 */
package recorder;

import com.google.common.util.concurrent.ListenableFuture;

import completion.CompletionHandle;
import core.SurfaceRequestInfo;
import encoder.CodecEncoder;
import encoder.EncoderConfig;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** One video encoder configured for one surface request. */
public class EncoderSession {
    public final Function<EncoderConfig, CodecEncoder> encoderFactory;
    public final Executor sequentialExecutor;
    public final Executor executor;
    /**
     * Every session starts as NOT_INITIALIZED; EncoderSessionState lists the states it can move
     * to.
     */
    public EncoderSessionState state = EncoderSessionState.NOT_INITIALIZED;
    public SurfaceRequestInfo surfaceRequest;
    public CodecEncoder encoder;
    public ListenableFuture releaseFuture;
    public ListenableFuture readyFuture;
    public CompletionHandle releaseCompleter;
    public CompletionHandle readyCompleter;

    public EncoderSession(Function<EncoderConfig, CodecEncoder> encoderFactory, Executor sequentialExecutor,
            Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }

    @Override
    public String toString() {
        // hashCode is not overridden, so the hex identifies this instance; the same text appears
        // in the future labels that EncoderSessionResolver returns.
        return "VideoEncoderSession@" + Integer.toHexString(hashCode()) + "{state=" + state + ", request="
                + surfaceRequest + "}";
    }
}
