/*
 * Future that is done from construction and never blocks or cancels; get returns the stored value
 * at once.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is done from the start with its value; {@link #NULL} holds null. */
public final class ImmediateResult implements AsyncResult<Object> {
    public static final ImmediateResult NULL = new ImmediateResult(null);

    final Object p0;

    public ImmediateResult(Object value) {
        this.p0 = value;
    }

    /** The future is done, so the listener runs now on {@code executor}. */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The listener is handed to executor right away, once per call; with a direct executor it
        // runs on the calling thread before addListener returns.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling never succeeds because the value is already set, so isCancelled stays false.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return p0;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        // The timeout is ignored since the value is already available.
        return p0;
    }
}
