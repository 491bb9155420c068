package unnamed;

import java.util.concurrent.ExecutionException;

/** A listener that reports a completed future's outcome to a {@link nxu} callback. */
public final class nxv implements Runnable {
    private final java.util.concurrent.Future future;
    private final nxu callback;

    public nxv(java.util.concurrent.Future future, nxu callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = nyc.getDone(future);
        } catch (ExecutionException e) {
            callback.a(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.a(e);
            return;
        }
        callback.b(value);
    }

    @Override
    public String toString() {
        return "CallbackListener{" + callback + "}";
    }
}
