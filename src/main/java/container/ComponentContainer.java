/*
 * Looks up a dependency by its class.
 */
package container;

public interface ComponentContainer {
    Object get(Class<?> type);
}
