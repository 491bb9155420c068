/*
 * Stores a provider and an int in private final fields set by the constructor; nothing shown here
 * reads them.
 */
package unnamed;

/** Provides an optional dependency, picked by index from a provider. */
public class IndexedOptionalFactory {
    private final DependencyProvider dependencyProvider;
    private final int value;
    public IndexedOptionalFactory(DependencyProvider dependencyProvider, int value) {
        this.dependencyProvider = dependencyProvider;
        this.value = value;
    }
}
