/*
 * Static helpers for attaching callbacks to futures: every form ends in ArrayUtils.addCallback,
 * and fromVoid adapts a callback that ignores the value.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Callbacks on futures; see {@link ArrayUtils#addCallback}. */
public final class FutureCallbacks {
    private FutureCallbacks() {}

    public static void addCallback(Future future, Object callback, Executor executor) {
        ArrayUtils.addCallback(future, callback, executor);
    }

    /** Adds the callback, run on the thread that completes the future. */
    public static void addCallback(Future future, Object callback) {
        // The two-argument form fixes the executor, so a callback doing slow work here holds up
        // the completing thread.
        addCallback(future, callback, DirectExecutor.INSTANCE);
    }

    /** A callback on a future whose value does not matter: success is reported without it. */
    public static FutureCallback<Object> fromVoid(VoidCallback callback) {
        // The value, even a non-null one, is dropped; failures pass through unchanged.
        return new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        };
    }

    /** The outcome of work that gives no value. */
    public interface VoidCallback {
        void onSuccess();

        void onFailure(Throwable t);
    }
}
