/*
 * Base for one call to the integrity service. Subclasses map a failure code to an exception. The
 * call ends through fail or succeed, which complete the task source given at construction.
 */
package unnamed;

/**
 * One call to Play's integrity service: the task it completes and the exception a failure with a
 * code is reported as.
 */
public abstract class IntegrityCall {
    protected final IntegrityService service;
    private final PlayTaskSource<?> source;

    protected IntegrityCall(IntegrityService service, PlayTaskSource<?> source) {
        this.service = service;
        this.source = source;
    }

    /** The exception a failure with {@code code} is reported as. */
    protected abstract Exception error(int code, Throwable cause);

    /**
     * The cause passed to error is always null on this path; only the code reaches the subclass.
     */
    final void fail(int code) {
        source.trySetException(error(code, null));
    }

    /** Completes the call with the service's answer. */
    @SuppressWarnings("unchecked")
    final void succeed(Object answer) {
        ((PlayTaskSource<Object>) source).trySetResult(answer);
    }
}
