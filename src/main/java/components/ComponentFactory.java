/*
 * Builds a component from a container that supplies its dependencies by type.
 */
package components;

import container.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
