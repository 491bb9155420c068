package unnamed;

/** Factories of value providers for the component graph. */
public final class ProviderFactories {
    private ProviderFactories() {}

    /** A value provider over a cached provider of {@code source}; see {@link Providers#cached}. */
    public static ValueProvider createCached(Object source) {
        return new ValueProvider(Providers.cached(source));
    }
}
