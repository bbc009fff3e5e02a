// Stand-in for Media3's Assertions / Guava's Preconditions.
package Z3;

public final class G7_2 {
    public static void h(boolean ok, String template, Object arg) {
        // String.format can throw here on a mismatched template, while Guava's %s-only formatting
        // never throws.
        if (!ok) throw new IllegalArgumentException(String.format(template, arg));
    }

    public static void e(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }

    public static void q(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }
}
