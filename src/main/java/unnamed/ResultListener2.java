/*
 * Runs once its future is done and reports the outcome to one FutureCallback without blocking. The
 * nxu constructor adapts that callback type by wrapping it, so run only ever deals with a
 * FutureCallback.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Listener added to a future that, once the future is done, hands its value or failure to a
 * callback. The callback is either a {@link FutureCallback} or an {@link nxu}.
 */
public class ResultListener2 implements Runnable {
    private final Future<?> future;
    private final FutureCallback<Object> callback;

    @SuppressWarnings("unchecked")
    public ResultListener2(Future<?> future, FutureCallback<?> callback) {
        this.future = future;
        this.callback = (FutureCallback<Object>) callback;
    }

    public ResultListener2(Future<?> future, nxu callback) {
        this.future = future;
        // Success is forwarded to b and failure to a.
        this.callback = new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                callback.b(value);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.a(t);
            }
        };
    }

    @Override
    public void run() {
        Object value;
        try {
            value = getUninterruptibly();
        } catch (ExecutionException e) {
            // Reports the task's own exception rather than the ExecutionException that wraps it.
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }

    private Object getUninterruptibly() throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // The future is already done, so get returns without waiting; the loop only
                    // retries after an interrupt, and the finally block restores the interrupt
                    // flag for the caller.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
