package unnamed;

/** Provides an optional value from a dependency provider. */
public class OptionalProviderFactory {
    private final DependencyProvider dependencyProvider;
    public OptionalProviderFactory(DependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }
}
