/*
 * One shared instance hands out one Values reader; each read checks the flag set's cache at index
 * 6 first and calls the loader with default true only on a miss, so no flag value is stored in
 * this class.
 */
package unnamed;

/**
 * Whether cancelled people-storage operations are left out of the failure log: flag 6
 * ("45686931") of the {@link FlagSet}, on by default, the same flag {@link StateCallback} reads.
 */
public final class CancellationFlags {
    public static final CancellationFlags INSTANCE = new CancellationFlags();

    private final Values values = new Values();

    private CancellationFlags() {}

    /** The current flag values. */
    public Values a() {
        return values;
    }

    /** The flag values, read through the flag set's cache. */
    public static final class Values {
        public boolean suppressCancellationErrors() {
            Object cached = FlagSet.cachedValues.get(6);
            // On a miss the loader gets the index, the key and the default; whether the result
            // enters the cache is up to FlagSet.
            FlagValue flag = (FlagValue) (cached == null ? FlagSet.loader.load(6, "45686931", true) : cached);
            return flag.isEnabled(null);
        }
    }
}
