package unnamed;

import java.util.concurrent.Executor;

/** A listenable future; {@link #addDoneListener} is another name for addListener. */
public interface Future2<V> extends FutureHandle<V> {
    /** Same as {@link #addListener(Runnable, Executor)}. */
    default void addDoneListener(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
