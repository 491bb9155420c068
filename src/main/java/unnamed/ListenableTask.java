/*
 * Runs a callable and completes itself with the returned value or the thrown exception.
 */
package unnamed;

import java.util.concurrent.Callable;

/** A task that runs a callable and completes a listenable future with its outcome. */
public final class ListenableTask extends ResultFuture implements Runnable, CollectedFuture {
    private final Callable<?> callable;

    public ListenableTask(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        // A future that is already complete skips the call, so the callable runs at most once
        // through run.
        if (isDone()) {
            return;
        }
        // Checked and unchecked exceptions complete the future exceptionally; Errors are not
        // caught and propagate.
        try {
            set(callable.call());
        } catch (Exception e) {
            setException(e);
        }
    }
}
