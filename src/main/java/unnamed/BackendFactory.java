/*
 * Keeps the inputs for building logging backends in one parts array, whose layout depends on the
 * constructor used and is tagged by kind.
 */
package unnamed;

/**
 * Makes the logging backends: kind 1 the app's backend from its context, component registry,
 * options, executor, session provider and configurator; kind 0 combines several factories.
 */
public final class BackendFactory implements nqh {
    private final Object[] parts;
    private final int kind;

    public BackendFactory(Object[] factories, int kind) {
        // The array is cloned, so later changes to the caller's array do not reach this factory; a
        // null array throws here.
        this.parts = factories.clone();
        this.kind = kind;
    }

    public BackendFactory(Object context, Object registry, Object options, Object executor, Object provider, Object configurator, int kind) {
        // parts keeps the six inputs in this fixed index order.
        this.parts = new Object[] {context, registry, options, executor, provider, configurator};
        this.kind = kind;
    }
}
