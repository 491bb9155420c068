/*
 * Two unrelated static helpers: a trim that tolerates null, and a wrapper over Providers.cached.
 */
package unnamed;

/** Memoizing suppliers for lazily created state. */
public final class CommonUtils {
    private CommonUtils() {}

    /** {@code value} with surrounding white space removed; null becomes "". */
    public static String normalize(String value) {
        // Null becomes the empty string so callers never get null back, e.g. "  a " gives "a".
        return value == null ? "" : value.trim();
    }

    /** A provider that asks {@code source} once and then returns the same value; see {@link Providers#cached}. */
    public static Providers.Cached memoize(Object source) {
        return Providers.cached(source);
    }
}
