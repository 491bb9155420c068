/*
 * execute queues each task; the first one queued while idle sets running and hands a single drain
 * to the delegate, and later ones only join the queue. drain runs tasks one by one and, under the
 * same lock, clears running once it finds the queue empty, so a task added in between is either
 * taken by that loop or starts a new drain.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * An executor that runs its tasks one at a time, in submission order, on a delegate executor.
 */
public class nyt implements Executor {
    private final Executor delegate;
    private final ArrayDeque queue = new ArrayDeque();
    private boolean running;

    public nyt(Executor delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        if (task == null) {
            throw new NullPointerException();
        }
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        try {
            delegate.execute(this::drain);
        } catch (RuntimeException | Error e) {
            // If the delegate refuses the drain, the task is taken back out and the executor is
            // marked idle before the exception is rethrown.
            synchronized (queue) {
                queue.remove(task);
                running = false;
            }
            throw e;
        }
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = (Runnable) queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            try {
                // A task's RuntimeException is logged, and the next task still runs.
                next.run();
            } catch (RuntimeException e) {
                java.util.logging.Logger.getLogger(nyt.class.getName())
                        .log(java.util.logging.Level.SEVERE, "Exception while executing runnable " + next, e);
            }
        }
    }

    @Override
    public String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}";
    }
}
