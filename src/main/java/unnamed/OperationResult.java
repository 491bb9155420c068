/*
 * Results are fixed status codes with an optional cause: SUCCESS is one shared instance with no
 * error, while each failure call builds a new result carrying its throwable.
 */
package unnamed;

/**
 * Outcome of a notification-preference operation: {@link #status} 1 success, 2 failure,
 * 3 failure worth retrying; {@link #error} is the cause of a failure.
 */
public final class OperationResult {
    /**
     * Reused for every success, so callers test status rather than identity, since failures are
     * always fresh objects.
     */
    public static final OperationResult SUCCESS = new OperationResult(1, null);

    public final int status;
    public final Throwable error;

    private OperationResult(int status, Throwable error) {
        this.status = status;
        this.error = error;
    }

    public static OperationResult failure(Throwable error) {
        return new OperationResult(2, error);
    }

    public static OperationResult retryableFailure(Throwable error) {
        return new OperationResult(3, error);
    }
}
