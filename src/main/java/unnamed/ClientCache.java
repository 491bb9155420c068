/*
 * Keeps one lazily made value per string key for the life of the process. The first getOrCreate
 * for a key stores a new Entry and starts its task on the executor. Every later call with that key
 * returns the same Entry, even if its loader or executor differs. resolve lets a caller run the
 * task itself if the executor has not started it, so no caller blocks on queued work that nobody
 * is running.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.function.Supplier;

/**
 * The Populous clients of the process, one per cache key (client id, account, locale...): a
 * client is made once, by its loader on the given executor, and shared by later callers.
 */
public final class ClientCache {
    public static final ClientCache INSTANCE = new ClientCache();

    /**
     * Guarded by this cache's lock. Entries are never removed, so a key keeps its first client.
     */
    private final Map<String, Entry> entries = new HashMap<>();

    /** The entry of {@code key}, whose client {@code loader} starts making on {@code executor} if there is none yet. */
    public synchronized Entry getOrCreate(String key, Supplier<?> loader, Executor executor) {
        Entry entry = entries.get(key);
        if (entry == null) {
            entry = new Entry(loader);
            entries.put(key, entry);
            // Runs while the lock is held, so an executor that runs tasks inline loads the value
            // inside this lock.
            executor.execute(entry.task);
        }
        return entry;
    }

    /** A value made once by its supplier; {@link #resolve} makes it if no one has yet, or waits for it. */
    public static final class Entry {
        final FutureTask<Object> task;

        public Entry(Supplier<?> supplier) {
            this.task = new FutureTask<>(supplier::get);
        }

        /** The value; a failure to make it is thrown (unchecked). */
        public Object resolve() {
            // FutureTask.run does nothing once the task has started or finished. Exactly one
            // thread therefore runs the loader, whether that is the executor or the first caller
            // to resolve.
            task.run();
            boolean interrupted = false;
            try {
                // An interrupt does not abort the wait. It is recorded and get is retried until a
                // value or a failure arrives.
                while (true) {
                    try {
                        return task.get();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } catch (ExecutionException e) {
                // The FutureTask keeps its outcome, so a failed load rethrows the same cause on
                // every resolve for that key.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                // Wraps a cause that is neither a RuntimeException nor an Error, so resolve only
                // ever throws unchecked exceptions.
                throw new IllegalStateException(cause);
            } finally {
                // Restores the interrupt status swallowed while waiting, so the caller still sees
                // the interrupt.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
