/*
 * Builder-style collector: from wraps a source, withLoader sets the loader and executor, and start
 * wraps the loader in a ListenableTask and hands it to the executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Collects the contacts of a source with a loader, on an executor. */
public final class Collector {
    private final ContactsSource source;
    private Callable<?> loader;
    private Executor executor;

    private Collector(ContactsSource source) {
        this.source = source;
    }

    public static Collector from(ContactsSource source) {
        return new Collector(source);
    }

    public Collector withLoader(Callable<?> loader, Executor executor) {
        this.loader = loader;
        this.executor = executor;
        return this;
    }

    /** Starts the collection; the future completes with what the loader returns. */
    public ListenableTask start() {
        // withLoader must run first, or the null executor makes execute throw a
        // NullPointerException.
        ListenableTask task = new ListenableTask(loader);
        executor.execute(task);
        return task;
    }
}
