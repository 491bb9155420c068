package unnamed;

import java.util.concurrent.ExecutionException;

/** Tells a callback the outcome of a future once the future is done. */
public final class CallbackListener implements Runnable {
    private final Future2 future;
    private final TracedCallback callback;

    public CallbackListener(Future2 future, TracedCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (InterruptedException | RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
