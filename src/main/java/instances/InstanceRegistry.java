/*
 * Exposes a public containsInstance check over the inherited method d.
 */
package instances;

/** Pairs native objects with the identifiers Dart knows them by (pigeon instance manager). */
public class InstanceRegistry extends i7.B_2 {
    public boolean containsInstance(Object instance) {
        return d(instance);
    }
}
