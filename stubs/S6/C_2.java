// Stand-in for Flutter's KeyEmbedderResponder: sends each key event to the framework on
// "flutter/keydata" (standard codec map) and tracks the pressed keys.
package S6;

import android.view.KeyEvent;
import java.util.HashMap;

public class C_2 implements E_2 {
    public final d7.g_2 a;
    public final HashMap<Long, Long> b = new HashMap<>(); // pressed: physical (scan code) -> logical (key code)

    public C_2(d7.g_2 messenger) {
        a = messenger;
    }

    /** Down of a pressed key is a repeat; the framework's reply true means handled. */
    @Override
    public void e(KeyEvent ev, J3.V_2 callback) {
        long phys = ev.getScanCode();
        boolean down = ev.getAction() == KeyEvent.ACTION_DOWN;
        HashMap<String, Object> m = new HashMap<>();
        m.put("type", !down ? "up" : b.containsKey(phys) ? "repeat" : "down");
        if (down) b.put(phys, (long) ev.getKeyCode());
        else b.remove(phys);
        m.put("physical", phys);
        m.put("logical", (long) ev.getKeyCode());
        m.put("timestamp", ev.getEventTime());
        int ch = ev.getUnicodeChar();
        if (down && ch != 0) m.put("character", String.valueOf((char) ch));
        d7.z_2 c = d7.z_2.b;
        a.send("flutter/keydata", c.encodeMessage(m), r -> callback.a(Boolean.TRUE.equals(c.decodeMessage(r))));
    }
}
