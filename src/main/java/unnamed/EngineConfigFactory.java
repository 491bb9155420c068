/*
 * Carries the seven inputs of the Populous RPC engine's configuration as final public fields,
 * fixed at construction. EngineFactory takes it together with one more binding set, so the engine
 * is built from both.
 */
package unnamed;

/**
 * The configuration of the Populous component's RPC engine: the app context, the set of
 * interceptor providers, the optional overrides and the two extra binding sets.
 */
public class EngineConfigFactory {
    public final DependencyFactory contextProvider;
    public final ProviderSet interceptors;
    public final DependencyProvider overrideProvider;
    public final OptionalWrapperFactory optionalConfig;
    public final DependencyFactory firstExtras;
    public final DependencyFactory secondExtras;
    public final DependencyProvider channelProvider;

    public EngineConfigFactory(DependencyFactory contextProvider, ProviderSet interceptors,
            DependencyProvider overrideProvider, OptionalWrapperFactory optionalConfig,
            DependencyFactory firstExtras, DependencyFactory secondExtras, DependencyProvider channelProvider) {
        // References are stored as given, without null checks or copies, so a null argument only
        // surfaces when that field is read.
        this.contextProvider = contextProvider;
        this.interceptors = interceptors;
        this.overrideProvider = overrideProvider;
        this.optionalConfig = optionalConfig;
        this.firstExtras = firstExtras;
        this.secondExtras = secondExtras;
        this.channelProvider = channelProvider;
    }
}
