// Stand-in for AndroidX Lifecycle's LiveData Observer.
package androidx.lifecycle;

public interface F_2 {
    /** onChanged. */
    void a(Object value);
}
