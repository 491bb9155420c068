/*
 * Reads the future once it is done and calls onSuccess with its value or onFailure with what went
 * wrong.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Runs when a future completes and hands its value or failure to the callback. */
public final class FutureCallbackRunner implements Runnable {
    private final Future future;
    private final FutureCallback callback;

    public FutureCallbackRunner(Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            // Falls back to the ExecutionException itself when it has no cause, so onFailure never
            // gets null.
            callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (InterruptedException e) {
            // The interrupt flag is restored before reporting, so the thread's later code still
            // sees it.
            Thread.currentThread().interrupt();
            callback.onFailure(e);
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
