/*
 * Precondition helpers that throw on failure; checkNotNull returns its argument so it can be used
 * inline.
 */
package support;

public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
