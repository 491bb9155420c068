/*
 * run is the input's listener: it takes the input's value, calls the function through
 * nyc.applyAsyncFunction and uses q to follow the returned future. The fields are cleared on the
 * first run so the work happens once, and afterDone cancels the input if this future was cancelled
 * before run.
 */
package unnamed;

/**
 * A future of an asynchronous function applied to another future's value: when the input
 * completes the function is called and this future follows the future it returns.
 */
public final class nwf extends nyc implements Runnable {
    private nyj input;
    private Object function;

    public nwf(nyj input, Object function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public void run() {
        nyj source = input;
        Object fn = function;
        if (isCancelled() || source == null || fn == null) {
            return;
        }
        input = null;
        function = null;
        // A cancelled input cancels this future without interrupting.
        if (source.isCancelled()) {
            cancel(false);
            return;
        }
        Object value;
        try {
            value = getDone(source);
        } catch (java.util.concurrent.ExecutionException e) {
            // The input's failure is passed on unwrapped from the ExecutionException.
            p(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            p(e);
            return;
        }
        try {
            nyj output = applyAsyncFunction(fn, value);
            // A null future is turned into a failure, not into a null value.
            if (output == null) {
                throw new NullPointerException("AsyncFunction.apply returned null instead of a Future."
                        + " Did you mean to return immediateFuture(null)? " + fn);
            }
            // If this future is already cancelled, q cancels the returned future as well.
            q(output);
        } catch (Exception | Error e) {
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
        function = null;
    }
}
