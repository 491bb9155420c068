/*
 * Static TTL override; the private field is never assigned after initialization, so hasOverride is
 * false and ttlMillis returns -1.
 */
package unnamed;

/** Flag: an override of the people autocomplete cache TTL. No override is set in this build. */
public final class CacheTtlFeature {
    /** The override in milliseconds; negative when none is set. */
    private static volatile long ttlOverrideMillis = -1;

    private CacheTtlFeature() {}

    public static boolean hasOverride() {
        // Zero would count as an override; only negatives mean none.
        return ttlOverrideMillis >= 0;
    }

    public static long ttlMillis() {
        return ttlOverrideMillis;
    }
}
