// Stand-in for the Kotlin stdlib's StringsKt (contains).
package r8;

public final class q_2 {
    private q_2() {}

    public static boolean g(CharSequence s, CharSequence other) {
        return s.toString().contains(other);
    }
}
