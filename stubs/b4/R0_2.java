// Stand-in for a multi-role Flutter helper: the "flutter/keyboard" method handler of a
// KeyboardChannel, a BasicMessageChannel reply, or a delegating Dagger provider.
package b4;

import camera.capture.ImageCaptureHandler;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import javax.inject.Provider;

public class R0_2 implements d7.q_2, Provider {
    public final Object u; // keyboard channel (ImageCaptureHandler), binary reply, or provider
    public final d7.z_2 v; // reply codec

    public R0_2(Object owner) {
        u = owner;
        v = null;
    }

    public R0_2(Consumer<ByteBuffer> reply, d7.z_2 codec) {
        u = reply;
        v = codec;
    }

    /** Keyboard state request: the channel's handler map, or an empty state when none is set. */
    @Override
    public void onMethodCall(d7.p_2 call, d7.r_2 result) {
        Object state = ((ImageCaptureHandler) u).target;
        if (state == null) {
            result.success(new HashMap<>());
        } else if ("getKeyboardState".equals(call.a)) {
            result.success(state instanceof Map ? state : new HashMap<>());
        } else {
            result.notImplemented();
        }
    }

    /** Reply to a message. */
    @SuppressWarnings("unchecked")
    public void k(Object reply) {
        ((Consumer<ByteBuffer>) u).accept(v.encodeMessage(reply));
    }

    @Override
    public Object get() {
        return ((Provider) u).get();
    }
}
