/*
 * A class that cannot be instantiated; its memoize delegates to Providers.cached.
 */
package unnamed;

/** Memoizing suppliers. */
public final class SupplierUtils {
    private SupplierUtils() {}

    /** A provider that asks {@code source} once and then returns the same value; see {@link Providers#cached}. */
    public static FlagsProvider memoize(Object source) {
        return Providers.cached(source);
    }
}
