// Stand-in for CameraX's surface-output FutureCallback (mode 7) and Flutter's KeyChannelResponder.
package M7;

import android.util.Log;
import android.view.KeyEvent;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public class g_2 implements L.c_2, S6.E_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public g_2(int mode, Object owner, Object edge) {
        a = mode;
        b = owner;
        c = edge;
    }

    /** Key responder on the key-event channel (holds the messenger in v). */
    public g_2(A5.f_2 channel) {
        this(0, channel, null);
    }

    /** Mode 7: the output edge's SurfaceOutput goes to the node's processor. */
    @Override
    public void a(Object surfaceOutput) {
        ((R.f_2) ((app.dispatch.TaskDispatcher) b).getPrimary()).d((R.l_2) surfaceOutput);
    }

    @Override
    public void g(Throwable t) {
        K.i_2.j("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + ((R.p_2) c).a, t);
    }

    /** Sends the event as JSON on "flutter/keyevent"; the reply's "handled" answers the callback. */
    @Override
    public void e(KeyEvent event, J3.V_2 callback) {
        int action = event.getAction();
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            callback.a(false);
            return;
        }
        // Unlike Flutter's KeyEventChannel, no "character" entry is added for a combining
        // character.
        JSONObject m = new JSONObject();
        try {
            m.put("type", action == KeyEvent.ACTION_DOWN ? "keydown" : "keyup").put("keymap", "android")
                .put("flags", event.getFlags()).put("plainCodePoint", event.getUnicodeChar(0))
                .put("codePoint", event.getUnicodeChar()).put("keyCode", event.getKeyCode())
                .put("scanCode", event.getScanCode()).put("metaState", event.getMetaState())
                .put("source", event.getSource()).put("deviceId", event.getDeviceId())
                .put("repeatCount", event.getRepeatCount());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] bytes = m.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer message = ByteBuffer.allocateDirect(bytes.length).put(bytes);
        ((d7.g_2) ((A5.f_2) b).v).send("flutter/keyevent", message, reply -> {
            boolean handled = false;
            if (reply != null) {
                reply.rewind();
                byte[] r = new byte[reply.remaining()];
                reply.get(r);
                try {
                    handled = new JSONObject(new String(r, StandardCharsets.UTF_8)).getBoolean("handled");
                } catch (JSONException e) {
                    Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
                }
            }
            callback.a(handled);
        });
    }

    /** Hands value to target when it is a consumer. */
    public static void q(Object target, a1.c_2 value) {
        if (target instanceof V0.i_2) ((V0.i_2) target).accept(value);
    }
}
