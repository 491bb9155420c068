/*
 * A pure delegate: each get call forwards to the wrapped provider and returns its result
 * unchanged, with no caching, so every call reaches the wrapped provider again.
 */
package unnamed;

/**
 * Provides an optional binding of the component: the value of the wrapped provider, which is an
 * optional (absent until a module binds it).
 */
public class OptionalProviderFactory implements DependencyProvider {
    private final DependencyProvider dependencyProvider;

    public OptionalProviderFactory(DependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        return dependencyProvider.get();
    }
}
