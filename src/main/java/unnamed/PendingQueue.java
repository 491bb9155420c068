/*
 * Queues tasks from any thread and runs them in arrival order when flush is called.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Work queued to run later in one batch: {@link #flush()} runs the queued tasks in order. */
public final class PendingQueue {
    public final Queue<Runnable> pending = new ArrayDeque<>();

    public synchronized void add(Runnable task) {
        pending.add(task);
    }

    public void flush() {
        while (true) {
            Runnable next;
            // Only the poll is locked. Running each task outside the lock lets a task add more
            // work, which the same flush then runs; e.g. if A adds C, queue A, B runs A, B, C.
            synchronized (this) {
                next = pending.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
