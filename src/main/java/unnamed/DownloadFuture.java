/*
 * A FutureTask that also takes listeners. addListener queues each listener until the task
 * completes, and done() drains the queue and submits every listener to its executor. The task
 * completes either by running its Callable or, for the no-argument form, through set or
 * setException, because that form's callable only throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** The future of a module download or availability check; listeners run when it is done. */
public class DownloadFuture extends FutureTask<Object> implements Future2<Object> {
    private final List<Runnable> listeners = new ArrayList<>();

    public DownloadFuture(Callable<Object> task) {
        super(task);
    }

    /** A future completed from outside with {@link #set} or {@link #setException}. */
    public DownloadFuture() {
        super(() -> {
            throw new IllegalStateException("completed with set or setException only");
        });
    }

    @Override
    public void set(Object value) {
        super.set(value);
    }

    @Override
    public void setException(Throwable failure) {
        super.setException(failure);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable call = () -> executor.execute(listener);
        synchronized (listeners) {
            // The done check and the add share the lock that done() takes. So a listener is either
            // queued before the drain or run directly below, and never lost or run twice.
            if (!isDone()) {
                listeners.add(call);
                return;
            }
        }
        // Runs outside the lock, so a slow executor cannot hold up done().
        call.run();
    }

    @Override
    protected void done() {
        List<Runnable> toRun;
        synchronized (listeners) {
            // Copies and clears the list under the lock, then runs the copy outside it. Listeners
            // added after this take the direct path in addListener.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}
