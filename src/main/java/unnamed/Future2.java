/*
 * Adds two default aliases that forward to addListener, so one implementation satisfies both
 * FutureHandle and nyj.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A listenable future; {@link #addDoneListener} and {@link #b} are other names for addListener,
 * so a Future2 serves wherever the {@link nyj} form is expected.
 */
public interface Future2<V> extends FutureHandle<V>, nyj<V> {
    /** Same as {@link #addListener(Runnable, Executor)}. */
    default void addDoneListener(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    /** Same as {@link #addListener(Runnable, Executor)}. */
    @Override
    default void b(Runnable listener, Executor executor) {
        // Overrides nyj's b, so a listener given through nyj goes to addListener like any other.
        addListener(listener, executor);
    }
}
