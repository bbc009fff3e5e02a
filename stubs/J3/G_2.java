// Stand-in for Play services' Preconditions.
package J3;

public final class G_2 {
    private G_2() {}

    public static Object h(Object reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static void j(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static void k(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }
}
