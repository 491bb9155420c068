package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * An {@link AsyncResult} that is already done with its value (an account name registry for
 * AccountNameProvider). {@link #NULL} holds null.
 */
public final class ImmediateResult implements AsyncResult<Object> {
    public static final ImmediateResult NULL = new ImmediateResult((Object) null);

    private final Object value;

    public ImmediateResult(ClientRegistry value) {
        this((Object) value);
    }

    public ImmediateResult(EmptyRegistry value) {
        this((Object) value);
    }

    private ImmediateResult(Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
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
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
