// Stand-in for Dagger's Preconditions.checkNotNull for provider results.
package Z3;

public final class G0_2 {
    public static Object b(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
