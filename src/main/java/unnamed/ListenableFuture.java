package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A {@link Future} that runs listeners on an executor once it completes. */
public interface ListenableFuture<V> extends Future<V> {
    /** Runs {@code listener} on {@code executor} when this future is done (at once if it is). */
    void addListener(Runnable listener, Executor executor);
}
