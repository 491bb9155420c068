/*
 * Runs one task and settles the future: o with the Callable's value, or o with null after a
 * Runnable, or p with any Throwable the task throws.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a task that was created under a trace context and completes a future with its outcome: a
 * {@link Callable}'s value, or null for a {@link Runnable}.
 */
public final class mzo implements Runnable {
    private final siy future;
    private final mzd context;
    private final Object task;

    public mzo(siy future, mzd context, Object task) {
        this.future = future;
        this.context = context;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (task instanceof Callable) {
                future.o(((Callable) task).call());
            } else {
                ((Runnable) task).run();
                future.o(null);
            }
        } catch (Throwable t) {
            // Catching Throwable sends failures, including Errors, to the future instead of to the
            // executor thread.
            future.p(t);
        }
    }
}
