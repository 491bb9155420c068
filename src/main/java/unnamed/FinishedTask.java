/*
 * Immutable outcome built by the success and failure factories; isSuccessful depends only on
 * whether an exception was stored.
 */
package unnamed;

/** A {@link CompletedTask} that finished when it was made: with a result or with an exception. */
public final class FinishedTask implements CompletedTask {
    private final Object result;
    private final Exception exception;

    /**
     * Private, so every instance comes from a factory and holds at most one of result and
     * exception.
     */
    private FinishedTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static FinishedTask success(Object result) {
        return new FinishedTask(result, null);
    }

    public static FinishedTask failure(Exception exception) {
        return new FinishedTask(null, exception);
    }

    @Override
    public boolean isSuccessful() {
        // failure(null) therefore reads as successful, with a null result.
        return exception == null;
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
