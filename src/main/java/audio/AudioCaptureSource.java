/*
 * Tracks an audio source's lifecycle state, which starts at CONFIGURED, along with the executor
 * and router its callbacks use.
 */
package audio;

import handlers.CallbackRouter;
import java.util.concurrent.Executor;

/** Source of recorded audio; its callback may be set only while CONFIGURED. */
public class AudioCaptureSource {
    public enum State {
        CONFIGURED,
        STARTED,
        RELEASED
    }

    public State state = State.CONFIGURED;
    public Executor callbackExecutor;
    public CallbackRouter callback;
}
