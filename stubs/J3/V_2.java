// Stand-in for Flutter's KeyboardManager per-responder reply callback.
package J3;

public class V_2 {
    public final I3.n_2 a;
    private boolean called;

    public V_2(I3.n_2 tracker) {
        a = tracker;
    }

    /** A responder's answer; after the last answer an unclaimed event goes to onUnhandled. */
    public void a(boolean handled) {
        if (called) throw new IllegalStateException("The onKeyEventHandledCallback should be called exactly once.");
        called = true;
        a.b--;
        a.a |= handled;
        if (a.b == 0 && !a.a) a.d.onUnhandled(a.c);
    }
}
