/*
 * Runs Callable queries on an executor and hands back each query's task as its future. The
 * delegate is only kept in a field; submit never uses it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs queries against a store ({@link #delegate}) on an executor, answering with futures. */
public final class AsyncStore {
    public final Object delegate;
    private final Executor executor;

    public AsyncStore(Object delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    /** Runs the query (a {@link Callable}) on the executor. */
    public jib submit(Object query) {
        // The query is cast to Callable before anything is queued, so a query of any other type
        // throws ClassCastException on the caller's thread.
        QueryTask task = new QueryTask((Callable) query);
        // The task is both the queued work and the future returned, so there is no separate result
        // object to keep in sync.
        executor.execute(task);
        return task;
    }

    private static final class QueryTask extends nyc implements jib, Runnable {
        private final Callable query;

        QueryTask(Callable query) {
            this.query = query;
        }

        @Override
        public void run() {
            try {
                // The query's value is passed to o; any Throwable, not only Exceptions, is passed
                // to p instead of escaping to the executor's thread.
                o(query.call());
            } catch (Throwable e) {
                p(e);
            }
        }
    }
}
