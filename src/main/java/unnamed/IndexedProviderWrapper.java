package unnamed;

/** The indexed provider wrapper type. */
public class IndexedProviderWrapper {
    private final DependencyProvider dependencyProvider;
    private final int value;
    public IndexedProviderWrapper(DependencyProvider dependencyProvider, int value) {
        this.dependencyProvider = dependencyProvider;
        this.value = value;
    }
}
