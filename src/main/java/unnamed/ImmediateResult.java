package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** An {@link AsyncResult} that is already done with a value, such as the Primes account name. */
public final class ImmediateResult implements AsyncResult<Object> {
    /** The done result whose value is null. */
    public static final ImmediateResult NULL = new ImmediateResult((Object) null);

    private final Object value;

    public ImmediateResult(Object value) {
        this.value = value;
    }

    public ImmediateResult(ClientRegistry value) {
        this((Object) value);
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
