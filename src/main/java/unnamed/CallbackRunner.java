/*
 * Delivers a completed Future's outcome to a FutureCallback exactly once: onSuccess receives the
 * value, and onFailure receives the failure. Run as the future's listener, get() should not block.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Hands a finished future's outcome to a callback: its value to onSuccess, or the cause of its
 * failure to onFailure. Added as the future's listener, so it runs once the future is done.
 */
public final class CallbackRunner implements Runnable {
    private final Future future;
    private final FutureCallback callback;

    public CallbackRunner(Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            // Unwraps ExecutionException so that the callback sees the task's own exception; the
            // wrapper is passed on only when it has no cause.
            callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (InterruptedException | RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
