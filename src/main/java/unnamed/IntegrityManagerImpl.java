/*
 * Runs a loader once on an executor and keeps its result for reads that do not block. start()
 * marks the task started under the lock and submits the loader. The result is published through
 * the volatile value field, which peek() can read from any thread. Objects built with the session,
 * account and listener constructor have no loader, so start() does nothing for them.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A background task of people autocomplete that loads a value (a cache refresh, a sync) on its
 * executor. {@link #start()} runs the loader once; {@link #peek()} gives the last loaded value
 * without waiting. A failure of the loader goes to the failure callback. {@link #session},
 * {@link #account} and {@link #listener} are the database, account and listener a sync works for.
 */
public final class IntegrityManagerImpl {
    private final Callable<?> loader;
    private final Object failureCallback;
    private final Executor executor;
    public Object session;
    public Object account;
    public Object listener;
    /**
     * It starts as ClientRegistry.ofNullable(null), and peek returns that until a load finishes.
     */
    private volatile ClientRegistry<Object> value = ClientRegistry.ofNullable(null);
    private boolean started;

    public IntegrityManagerImpl(Callable<?> loader, Object failureCallback, Executor executor) {
        this.loader = loader;
        this.failureCallback = failureCallback;
        this.executor = executor;
    }

    public IntegrityManagerImpl(Object session, Object account, Object listener, Executor executor) {
        this(null, null, executor);
        this.session = session;
        this.account = account;
        this.listener = listener;
    }

    /** Runs the loader on the executor; later calls do nothing. */
    public synchronized void start() {
        if (started || loader == null) {
            return;
        }
        // The flag is set before the loader is submitted, so a second start() during the load
        // returns at once. A failed load is never retried.
        started = true;
        executor.execute(() -> {
            try {
                value = ClientRegistry.ofNullable(loader.call());
            } catch (Throwable t) {
                // A callback of any other type is skipped, and value keeps its earlier content.
                if (failureCallback instanceof FutureCallback) {
                    ((FutureCallback<?>) failureCallback).onFailure(t);
                }
            }
        });
    }

    /** The last loaded value, absent before the first load finished. */
    public ClientRegistry<Object> peek() {
        return value;
    }
}
