/*
 * Stores a provider and an int in private final fields set by the constructor; nothing shown here
 * reads them.
 */
package unnamed;

/** Wraps a dependency provider and picks one of its values by index. */
public class IndexedProviderWrapper {
    private final DependencyProvider dependencyProvider;
    private final int value;
    public IndexedProviderWrapper(DependencyProvider dependencyProvider, int value) {
        this.dependencyProvider = dependencyProvider;
        this.value = value;
    }
}
