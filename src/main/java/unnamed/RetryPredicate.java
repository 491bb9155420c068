/*
 * Only the top throwable is checked, so an InterruptedException wrapped in another exception is
 * retried, and so is a null failure.
 */
package unnamed;

import java.util.function.Predicate;

/** Retries an in-app update request after any failure except an interruption. */
public class RetryPredicate implements Predicate<Throwable> {
    @Override
    public boolean test(Throwable failure) {
        return !(failure instanceof InterruptedException);
    }
}
