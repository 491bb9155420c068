package unnamed;

/** Wraps an optional provider factory. */
public class OptionalWrapperFactory {
    private final OptionalProviderFactory optionalProviderFactory;
    public OptionalWrapperFactory(OptionalProviderFactory optionalProviderFactory) {
        this.optionalProviderFactory = optionalProviderFactory;
    }
}
