/*
 * Holds shared retry predicates only; ALWAYS ignores its argument and answers true, even for null.
 */
package unnamed;

import java.util.function.Predicate;

/** Which failures a retrying call retries. */
public final class RetryConditions {
    /** Every failure is retried (as long as the retry policy allows). */
    public static final Predicate<Throwable> ALWAYS = throwable -> true;

    private RetryConditions() {}
}
