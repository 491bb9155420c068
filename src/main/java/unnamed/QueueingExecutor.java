/*
 * A serial executor. execute appends to a deque and schedules a drain on the delegate only when no
 * drain is active. drain then runs the queued tasks one after another until the deque is empty.
 * The running flag, guarded by the deque's lock, ensures at most one drain is active at a time.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time, in submission order, on a wrapped executor. */
public final class QueueingExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public QueueingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            // Set inside the lock, so a concurrent execute sees it and only enqueues its task.
            running = true;
        }
        // Scheduled outside the lock, so the lock is not held while the delegate runs, which
        // matters if it runs drain inline.
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    // Cleared in the same locked step that finds the deque empty, so a task added
                    // right after starts a new drain.
                    running = false;
                    return;
                }
            }
            boolean completed = false;
            try {
                // Tasks run outside the lock, so a task can submit more work without blocking.
                next.run();
                completed = true;
            } finally {
                // If a task throws, a new drain is scheduled before the exception leaves. The
                // remaining tasks still run, and running stays true for that drain.
                if (!completed) {
                    delegate.execute(this::drain);
                }
            }
        }
    }
}
