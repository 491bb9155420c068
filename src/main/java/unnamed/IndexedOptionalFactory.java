package unnamed;

/** The indexed optional factory type. */
public class IndexedOptionalFactory {
    private final DependencyProvider dependencyProvider;
    private final int value;
    public IndexedOptionalFactory(DependencyProvider dependencyProvider, int value) {
        this.dependencyProvider = dependencyProvider;
        this.value = value;
    }
}
