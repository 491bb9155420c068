/*
 * A one-shot future: the first call to set, setException or cancel stores a non-null outcome in
 * value under the object's lock, and any later attempt returns false. Listeners wait in a list
 * until then. complete swaps the list out, wakes every thread blocked in get, and runs the
 * listeners after leaving the lock. isDone, isCancelled and outcome read the volatile field
 * without locking, since value changes only once, from null to its final object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base of the project's settable futures. {@link #value} holds the outcome once done: the result
 * (with {@link #NULL} standing for null), a {@link Failure}, or a {@link CancelledValue}.
 * Subclasses complete it with {@link #set} or {@link #setException} and may override
 * {@link #interruptTask()}, which runs when the future is cancelled with interruption.
 */
public abstract class BaseFuture<V> implements Future2<V> {
    /**
     * A private marker, so that a null result still leaves value non-null, which is how done is
     * told from pending; outcome turns it back into null.
     */
    private static final Object NULL = new Object();

    /** A failed outcome. */
    static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** The outcome, or null while pending. */
    protected volatile Object value;
    /**
     * Pending listeners, each already wrapped to post to its executor. It is set to null once the
     * future is done, so it is only touched under the lock while value is still null.
     */
    private List<Runnable> listeners = new ArrayList<>();

    /** Completes the future with {@code result}; returns false if it was already done. */
    protected boolean set(V result) {
        return complete(result == null ? NULL : result);
    }

    /** Completes the future with a failure; returns false if it was already done. */
    protected boolean setException(Throwable exception) {
        if (exception == null) {
            throw new NullPointerException();
        }
        return complete(new Failure(exception));
    }

    /** Runs when the future is cancelled with interruption; does nothing by default. */
    protected void interruptTask() {}

    /** Whether the future was cancelled with interruption. */
    protected final boolean wasInterrupted() {
        Object v = value;
        return v instanceof CancelledValue && ((CancelledValue) v).interrupted;
    }

    private boolean complete(Object outcome) {
        List<Runnable> toRun;
        synchronized (this) {
            // A second completion stops here: for example, set after cancel returns false and the
            // cancelled outcome stays.
            if (value != null) {
                return false;
            }
            value = outcome;
            // Taking and clearing the list under the lock means any addListener that locks
            // afterwards sees value set and runs its task at once, so each added listener runs
            // exactly once.
            toRun = listeners;
            listeners = null;
            notifyAll();
        }
        // Listeners run on the completing thread but outside the lock, so a listener that calls
        // get or addListener does not block on it. An exception thrown while posting one skips the
        // rest and propagates out of complete.
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Wrapping here means complete only ever calls run, and both paths below hand the listener
        // to its executor rather than running it directly.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        // Reached only when the future was already done, and run outside the lock so the executor
        // call holds no monitor.
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // complete records the cancellation and wakes waiters first, so interruptTask runs only
        // for the one call that won, after get callers have already been released.
        if (!complete(new CancelledValue(mayInterruptIfRunning, new CancellationException()))) {
            return false;
        }
        if (mayInterruptIfRunning) {
            interruptTask();
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledValue;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return outcome();
    }

    @Override
    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so wakeups shorten the wait rather than restart it: with a
        // 100 ms timeout and a wakeup at 30 ms, the next wait gets about 70 ms.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }
        return outcome();
    }

    @SuppressWarnings("unchecked")
    private V outcome() throws ExecutionException {
        Object v = value;
        if (v instanceof CancelledValue) {
            CancellationException e = new CancellationException("The task was canceled");
            // Each call throws a fresh exception whose cause is the one stored at cancel time, so
            // every caller gets its own stack trace.
            e.initCause(((CancelledValue) v).cause);
            throw e;
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v == NULL ? null : (V) v;
    }
}
