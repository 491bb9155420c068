/*
 * call blocks its thread on future.get and returns or rethrows the outcome; locks and kind are
 * only kept for callers, and the third constructor argument is dropped.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Waits for a future inside a task scope, answering with its value; {@link #kind} names the call site. */
public final class ScopedTask implements Callable<Object> {
    public final Locks locks;
    private final ListenableFuture future;
    public final int kind;

    public ScopedTask(Locks locks, ListenableFuture future, Object unused, int kind) {
        this.locks = locks;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        // Failures arrive wrapped in ExecutionException, and interruption arrives as
        // InterruptedException.
        return future.get();
    }
}
