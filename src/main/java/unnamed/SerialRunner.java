/*
 * Chains tasks by remembering only the most recently submitted one. Each new task is started by a
 * listener on its predecessor, or right away on the executor when there is none. A task's future
 * completes with the outcome of the future its callable returns. Finishing normally or
 * exceptionally both release the next task, so one failure does not stop the chain.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs asynchronous tasks one after another: each starts when the one before it has finished. */
public final class SerialRunner {
    /**
     * Newest submitted task, swapped under the monitor. It is never cleared, so after the first
     * submission every later task waits on it.
     */
    private ListenableFuture last;

    /** Starts the task after the previous one and returns the future of its result. */
    public synchronized ListenableFuture submitAsync(Callable<? extends ListenableFuture> task, Executor executor) {
        SerialTask next = new SerialTask(task);
        ListenableFuture previous = last;
        last = next;
        if (previous == null) {
            executor.execute(next::start);
        } else {
            // Fires whether previous succeeds or fails, because SerialTask.addListener is built on
            // whenComplete.
            previous.addListener(next::start, executor);
        }
        return next;
    }

    /** A queued task: completes with the outcome of the future its callable returns. */
    private static final class SerialTask extends java.util.concurrent.CompletableFuture<Object> implements ListenableFuture<Object> {
        private final Callable<? extends ListenableFuture> task;

        SerialTask(Callable<? extends ListenableFuture> task) {
            this.task = task;
        }

        void start() {
            try {
                ListenableFuture inner = task.call();
                // Runnable::run completes this task on the thread that finished inner, with no
                // executor hop.
                inner.addListener(() -> {
                    try {
                        complete(inner.get());
                    } catch (Exception e) {
                        completeExceptionally(e);
                    }
                }, Runnable::run);
            } catch (Exception e) {
                // Covers a callable that throws and a callable that returns null, whose
                // addListener call then throws NullPointerException.
                completeExceptionally(e);
            }
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }
}
