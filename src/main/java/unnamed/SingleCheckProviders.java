/*
 * Non-instantiable helper whose only method delegates to Providers.cached, so the caching behavior
 * lives entirely there.
 */
package unnamed;

/** Providers that keep the first value they get. */
public final class SingleCheckProviders {
    private SingleCheckProviders() {}

    /** A provider that asks {@code source} once and then returns the same value; see {@link Providers#cached}. */
    public static DependencyProvider of(Object source) {
        return Providers.cached(source);
    }
}
