/*
 * run calls the callable at most once and completes with its result or with whatever it throws.
 * The callable is dropped after run and by afterDone on any completion, so running a second time
 * or after cancellation does nothing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** A listenable future of a task: running it calls the callable and completes with its outcome. */
public final class nzc extends nyc implements RunnableFuture {
    /**
     * Volatile, so run sees the null that afterDone writes on another thread.
     */
    private volatile Callable callable;

    public nzc(Callable callable) {
        if (callable == null) {
            throw new NullPointerException();
        }
        this.callable = callable;
    }

    @Override
    public void run() {
        Callable task = callable;
        if (task == null || isDone()) {
            return;
        }
        try {
            o(task.call());
        } catch (Throwable t) {
            p(t);
        } finally {
            callable = null;
        }
    }

    @Override
    protected void afterDone() {
        callable = null;
    }

    @Override
    public String toString() {
        Callable task = callable;
        return task == null ? super.toString() : "task=[" + task + "]";
    }
}
