/*
 * Reads a finished future once and calls exactly one of the callback's two methods with its value
 * or failure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/** Listener of a done future that reports its outcome to a {@link FutureCallback}. */
public final class FutureCallbackListener implements Runnable {
    private final java.util.concurrent.Future future;
    private final FutureCallback callback;

    public FutureCallbackListener(java.util.concurrent.Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            // Unwrapped so the callback sees the exception the work threw, not the
            // ExecutionException wrapper.
            callback.onFailure(e.getCause());
            return;
        } catch (Throwable t) {
            callback.onFailure(t);
            return;
        }
        // Called outside the try, so an exception from onSuccess propagates to whoever runs this
        // task instead of reaching onFailure.
        callback.onSuccess(value);
    }
}
