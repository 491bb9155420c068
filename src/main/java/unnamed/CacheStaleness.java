/*
 * Constant holder that re-exposes CacheDuration.FEW_HOURS and has no instances.
 */
package unnamed;

/** How stale a cached value a screen accepts ({@link CacheDuration}). */
public final class CacheStaleness {
    /** A value stored in the last few hours. */
    public static final CacheDuration FEW_HOURS = CacheDuration.FEW_HOURS;

    private CacheStaleness() {
    }
}
