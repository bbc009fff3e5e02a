/*
 * Builds a SessionFactory from the container's Environment, so the component wiring can create
 * segmentation sessions from it.
 */
package segmentation;

import common.Environment;

import components.ComponentFactory;

import container.ComponentContainer;

public final class SegmentationFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new SessionFactory((Environment) componentContainer.get(Environment.class));
    }
}
