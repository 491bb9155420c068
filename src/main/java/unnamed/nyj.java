/*
 * Implementations need only define b: the default addListener forwards to it with the same
 * listener and executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A future that accepts completion listeners: {@link #b} runs a listener on an executor once done.
 * It is the same kind of future as {@link Future2}; {@link #addListener} is another name for b.
 */
public interface nyj<V> extends AsyncFuture<V>, FutureHandle<V> {
    void b(Runnable listener, Executor executor);

    @Override
    default void addListener(Runnable listener, Executor executor) {
        b(listener, executor);
    }
}
