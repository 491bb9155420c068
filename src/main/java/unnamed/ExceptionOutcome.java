/*
 * Passes the exception to the Outcome constructor and also keeps it in its own field. cause
 * returns that field, so a null exception gives a null cause.
 */
package unnamed;

/** The failed outcome of an operation: the exception it threw and what kind of failure that is. */
public final class ExceptionOutcome extends Outcome implements FailedOutcome {
    public final Exception exception;
    public final FailureType failureType;

    public ExceptionOutcome(Exception exception, FailureType failureType) {
        super(exception);
        this.exception = exception;
        this.failureType = failureType;
    }

    @Override
    public Throwable cause() {
        return exception;
    }
}
