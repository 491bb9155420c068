/*
 * run takes the input's value and completes with the function's result through nyc.applyFunction,
 * or with the exception the function throws. The fields are cleared on the first run so the
 * function is applied at most once; a cancelled input cancels this future, and a cancellation of
 * this future before run reaches the input in afterDone.
 */
package unnamed;

/**
 * A future of a function applied to another future's value. It is registered as a listener of
 * the input and runs the function when the input completes; input failures pass through.
 */
public final class nwg extends nyc implements Runnable {
    private nyj input;
    private Object function;

    public nwg(nyj input, Object function) {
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
        if (source.isCancelled()) {
            cancel(false);
            return;
        }
        Object value;
        try {
            value = getDone(source);
        } catch (java.util.concurrent.ExecutionException e) {
            p(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            p(e);
            return;
        }
        try {
            // A null result is stored as a null value, unlike in nwf.
            o(applyFunction(fn, value));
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
        function = null;
    }
}
