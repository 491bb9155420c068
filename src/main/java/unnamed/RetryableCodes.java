/*
 * Holds an unmodifiable set of three integer codes for membership tests; the class cannot be
 * instantiated.
 */
package unnamed;

import java.util.Set;

/** Status codes of a failed sign-in that may succeed when tried again: network error, interrupted, timeout. */
public final class RetryableCodes {
    public static final Set<Integer> codes = Set.of(7, 14, 15);

    private RetryableCodes() {}
}
