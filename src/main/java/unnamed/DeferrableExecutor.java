/*
 * Queues tasks under a lock while blocked; once unblock clears the flag, it drains the queue into
 * the delegate one task at a time. The pending queue also serves as the lock that guards both the
 * flag and the queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Executor that holds tasks back until {@link #unblock} is called (after the first activity
 * resumes, or after a maximum delay); from then on tasks go straight to the delegate.
 */
public final class DeferrableExecutor implements Executor {
    private final Executor delegate;
    private final Queue<Runnable> pending = new ArrayDeque<>();
    private boolean blocked = true;

    public DeferrableExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        // The flag check and the enqueue share one lock, so no task can be queued after unblock
        // has cleared the flag.
        synchronized (pending) {
            if (blocked) {
                pending.add(task);
                return;
            }
        }
        // Called outside the lock, so a slow or reentrant delegate does not hold up other callers.
        delegate.execute(task);
    }

    /** Releases the held tasks; later tasks are not held. */
    public void unblock() {
        Runnable task;
        synchronized (pending) {
            blocked = false;
        }
        while (true) {
            synchronized (pending) {
                task = pending.poll();
            }
            if (task == null) {
                return;
            }
            // Each task is handed to the delegate outside the lock, and tasks submitted meanwhile
            // skip the queue, so they may run before queued ones that are still draining.
            delegate.execute(task);
        }
    }
}
