/*
 * Walks the failure's cause chain and retries when any link in it is an IOException or a
 * TimeoutException.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Decides whether a failed attempt is retried, picked by case number. Every case retries I/O
 * failures (network and service timeouts) and gives up on any other error.
 */
public class RetryPolicy implements Predicate<Throwable> {
    private final int caseId;

    public RetryPolicy(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public boolean test(Throwable failure) {
        Throwable cause = failure;
        // A RuntimeException wrapping a SocketTimeoutException, which is an IOException subclass,
        // is retried. A null failure ends the loop at once and is not retried.
        while (cause != null) {
            if (cause instanceof java.io.IOException || cause instanceof java.util.concurrent.TimeoutException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }
}
