// Stand-in for the Kotlin stdlib's StringsKt (startsWith).
package r8;

public final class o_2 {
    private o_2() {}

    public static boolean f(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
