/*
 * Runs tasks one at a time, in submission order, over another executor. queue holds the waiting
 * tasks and running tells whether a drain loop is scheduled; both are guarded by the queue's lock.
 * execute schedules a drain only when none is running, and that drain takes tasks until the queue
 * is empty.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Dispatches tasks in submission order, one at a time, on the given executor. */
public class ExecutorDispatcher implements Executor {
    private final Executor executor;
    private final java.util.ArrayDeque<Runnable> queue = new java.util.ArrayDeque<>();
    private boolean running;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                // running is cleared in the same locked step that finds the queue empty. A task
                // added right after that either gets polled by this loop or finds running false
                // and schedules a new drain.
                if (next == null) {
                    running = false;
                    return;
                }
            }
            boolean completed = false;
            try {
                next.run();
                completed = true;
            } finally {
                // If a task throws, a new drain is scheduled for the remaining tasks before the
                // exception leaves this one. running stays true, so execute does not start a
                // second loop meanwhile.
                if (!completed) {
                    executor.execute(this::drain);
                }
            }
        }
    }
}
