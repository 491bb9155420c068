package unnamed;

/** The optional wrapper factory type. */
public class OptionalWrapperFactory {
    private final OptionalProviderFactory optionalProviderFactory;
    public OptionalWrapperFactory(OptionalProviderFactory optionalProviderFactory) {
        this.optionalProviderFactory = optionalProviderFactory;
    }
}
