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
        addCallback(future, callback, DirectExecutor.INSTANCE);
    }
}
