/*
 * Bundles eight dependency sources that are handed in once through the constructor and exposed as
 * public final fields, so each reference stays fixed for the life of the object.
 */
package unnamed;

/**
 * The network stack of the Populous component: the app context, its clocks, the optional
 * transport overrides and the optional mapping of requests.
 */
public class NetworkStackFactory {
    /**
     * This is the only member built by a DependencyFactory; every other source is a
     * DependencyProvider, except the last, which is an OptionalProviderFactory.
     */
    public final DependencyFactory contextProvider;
    public final DependencyProvider contextClockProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider firstOverride;
    public final DependencyProvider secondOverride;
    public final DependencyProvider thirdOverride;
    public final DependencyProvider optionalMappingProvider;
    public final OptionalProviderFactory optionalFactory;

    public NetworkStackFactory(DependencyFactory contextProvider, DependencyProvider contextClockProvider,
            DependencyProvider clockProvider, DependencyProvider firstOverride, DependencyProvider secondOverride,
            DependencyProvider thirdOverride, DependencyProvider optionalMappingProvider,
            OptionalProviderFactory optionalFactory) {
        // Each argument is stored exactly as given, with no null checks, so a field is null
        // whenever the caller passes null for it.
        this.contextProvider = contextProvider;
        this.contextClockProvider = contextClockProvider;
        this.clockProvider = clockProvider;
        this.firstOverride = firstOverride;
        this.secondOverride = secondOverride;
        this.thirdOverride = thirdOverride;
        this.optionalMappingProvider = optionalMappingProvider;
        this.optionalFactory = optionalFactory;
    }
}
