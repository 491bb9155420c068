/*
 * Static-only helper that forwards a code unchanged to ObjectUtils.numberOf.
 */
package unnamed;

/** The proto number of a module availability code; see {@link ObjectUtils#numberOf}. */
public final class AvailabilityState {
    private AvailabilityState() {}

    public static int toNumber(int code) {
        return ObjectUtils.numberOf(code);
    }
}
