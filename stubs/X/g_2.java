// Stand-in for a Pigeon reply callback: keeps the outcome of the call.
package X;

public class g_2 {
    public final int a;
    public Object b; // result, or the Throwable of a failed call
    public boolean c; // answered

    public g_2(int kind) {
        a = kind;
    }

    public void a(Object outcome) {
        b = outcome;
        c = true;
    }
}
