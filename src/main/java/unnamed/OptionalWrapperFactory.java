/*
 * A second forwarding layer: get calls the wrapped OptionalProviderFactory, which in turn forwards
 * to its own provider, so both layers yield the identical object.
 */
package unnamed;

/** Wraps an optional provider factory: provides the same optional value. */
public class OptionalWrapperFactory implements DependencyProvider {
    private final OptionalProviderFactory optionalProviderFactory;

    public OptionalWrapperFactory(OptionalProviderFactory optionalProviderFactory) {
        this.optionalProviderFactory = optionalProviderFactory;
    }

    @Override
    public Object get() {
        return optionalProviderFactory.get();
    }
}
