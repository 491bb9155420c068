/*
 * Builds lazily cached providers by delegating to Providers.cached.
 */
package unnamed;

/** Lazily resolved providers. */
public final class Lazies {
    private Lazies() {}

    /** A provider that asks {@code source} once and then returns the same value; see {@link Providers#cached}. */
    public static LoggingProvider lazy(Object source) {
        return Providers.cached(source);
    }
}
