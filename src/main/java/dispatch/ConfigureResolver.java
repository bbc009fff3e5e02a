/*
 * Setup takes two hops. The factory call runs on the session's executor. The state check and
 * hand-over then run on its sequentialExecutor, so the INITIALIZING check and the READY transition
 * happen in one task.
 */
package dispatch;

import completion.CompletionHandle;
import core.SurfaceRequestInfo;
import encoder.CodecEncoder;
import encoder.EncoderConfig;
import encoder.SurfaceInput;
import recorder.EncoderSession;
import recorder.EncoderSessionState;
import util.FutureAdapter;

/**
 * Creates the session's encoder on its executor, gives the request the encoder's input surface and
 * completes with the encoder once the session is READY; a factory failure fails the future.
 */
public class ConfigureResolver implements FutureAdapter.Resolver {
    public final EncoderSession session;
    public final SurfaceRequestInfo request;
    public final EncoderConfig config;
    public final int kind;

    public ConfigureResolver(EncoderSession session, SurfaceRequestInfo request, EncoderConfig config, int kind) {
        this.session = session;
        this.request = request;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object attach(CompletionHandle completer) {
        session.executor.execute(() -> {
            CodecEncoder encoder;
            try {
                encoder = session.encoderFactory.apply(config);
            } catch (RuntimeException e) {
                completer.fail(e);
                return;
            }
            session.sequentialExecutor.execute(() -> {
                // The session may have left INITIALIZING while the factory ran, for example when a
                // failure released it. In that case the new encoder is not stored and the future
                // fails, naming the current state.
                if (session.state != EncoderSessionState.INITIALIZING) {
                    completer.fail(new IllegalStateException("Session is " + session.state + ", not INITIALIZING"));
                    return;
                }
                session.encoder = encoder;
                // Only a surface input gives the request a surface; any other input leaves
                // request.surface as it was.
                if (encoder.input instanceof SurfaceInput) request.surface = ((SurfaceInput) encoder.input).surface;
                session.state = EncoderSessionState.READY;
                completer.complete(encoder);
            });
        });
        // The returned string labels the future and names the session.
        return "ConfigureVideoEncoderFuture " + session;
    }
}
