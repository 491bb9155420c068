/*
 * Non-instantiable class whose one method forwards to Providers.cached unchanged.
 */
package unnamed;

/** Scoped (cached) providers of the people cache's graph. */
public final class CachedProvider {
    private CachedProvider() {}

    /** A provider that asks {@code source} once and then returns the same value; see {@link Providers#cached}. */
    public static ScopedProvider wrap(Object source) {
        return Providers.cached(source);
    }
}
