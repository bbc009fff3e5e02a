// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface V_2 {
    /** create. */
    default T_2 a(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(Class) is not implemented");
    }

    /** create with creation extras. */
    default T_2 f(Class<?> modelClass, P0.c_2 extras) {
        return a(modelClass);
    }
}
