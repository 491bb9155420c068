package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that accepts completion listeners: {@link #b} runs a listener on an executor once done. */
public interface nyj<V> extends AsyncFuture<V> {
    void b(Runnable listener, Executor executor);
}
