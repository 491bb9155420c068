/*
 * Runs as the input's listener: run takes the input's outcome and either copies it or, for a
 * failure of the given type, completes with the fallback applied to that failure. The fields are
 * cleared on the first run, so later runs return at once, and afterDone passes a cancellation of
 * this future on to the input.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * A future that follows its input, except that a failure of the given type is replaced by the
 * fallback function's result.
 */
public final class nvn extends nyc implements Runnable {
    private nyj input;
    private Class exceptionType;
    private Object fallback;

    public nvn(nyj input, Class exceptionType, Object fallback) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public void run() {
        nyj source = input;
        Class type = exceptionType;
        Object fn = fallback;
        // Null fields mean that run already ran or that this future completed first.
        if (isCancelled() || source == null || type == null || fn == null) {
            return;
        }
        input = null;
        exceptionType = null;
        fallback = null;
        if (source.isCancelled()) {
            cancel(false);
            return;
        }
        Throwable failure;
        try {
            o(getDone(source));
            return;
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (RuntimeException | Error e) {
            failure = e;
        }
        // A failure not of the type passes through unchanged; a null cause is replaced by
        // NullPointerException because p rejects null.
        if (failure == null || !type.isInstance(failure)) {
            p(failure == null ? new NullPointerException() : failure);
            return;
        }
        try {
            o(applyFunction(fn, failure));
        } catch (RuntimeException | Error e) {
            p(e);
        }
    }

    @Override
    protected void afterDone() {
        nyj source = input;
        if (source != null && isCancelled()) {
            source.cancel(wasInterrupted());
        }
        input = null;
        exceptionType = null;
        fallback = null;
    }
}
