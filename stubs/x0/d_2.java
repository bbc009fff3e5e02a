// Stand-in for androidx core's Preconditions.
package x0;

public final class d_2 {
    /** checkArgument(condition, message). */
    public static void a(String message, boolean cond) {
        if (!cond) throw new IllegalArgumentException(message);
    }

    public static void b(boolean cond) {
        if (!cond) throw new IllegalArgumentException();
    }

    /** checkState(condition, message). */
    public static void g(String message, boolean cond) {
        if (!cond) throw new IllegalStateException(message);
    }
}
