package unnamed;

/** The optional provider factory type. */
public class OptionalProviderFactory {
    private final DependencyProvider dependencyProvider;
    public OptionalProviderFactory(DependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }
}
