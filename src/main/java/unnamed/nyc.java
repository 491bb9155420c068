/*
 * Keeps the whole state in value: null while pending, then NULL for a null result, a Failure, a
 * Cancelled marker, or the result itself. complete sets it once under the lock, wakes blocked get
 * calls, runs afterDone and then runs the listeners saved until then. The chaining methods build
 * an nwg, nwf or nvn, register it as a listener of this future and return it. Functions may be
 * this library's types or any object with a suitable public method, which is reached by
 * reflection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A listenable future with a fluent chaining API, and the common base of this library's futures:
 * it is completed once with a value ({@link #o}), a failure ({@link #p}) or by cancellation, and
 * then runs its listeners. {@link #v} adapts any {@link nyj}; {@link #w}, {@link #x} and
 * {@link #u} chain a transform, an asynchronous transform and a fallback for a failure type.
 */
public class nyc implements nyj {
    private static final Logger LOG = Logger.getLogger(nyc.class.getName());
    /**
     * Stands for a null result, since a null value means pending.
     */
    private static final Object NULL = new Object();

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private static final class Cancelled {
        final boolean interrupt;

        Cancelled(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    private Object value;
    /**
     * Pairs of listener and executor, stored as Object[]; the list is set to null on completion,
     * after which b runs new listeners at once.
     */
    private List listeners = new ArrayList();

    /** Wraps a future as a fluent one; a fluent future is returned as is. */
    public static nyc v(nyj future) {
        if (future instanceof nyc) {
            return (nyc) future;
        }
        nyc result = new nyc();
        // The wrapper takes the future's outcome through a listener; cancelling the wrapper does
        // not cancel the given future.
        result.q(future);
        return result;
    }

    /** Returns a future of the function applied to this future's value. */
    public final nyc w(Object function, Executor executor) {
        nwg output = new nwg(this, function);
        // The wrapped executor fails the output if the listener is rejected, so the output cannot
        // stay pending.
        b(output, rejectionPropagating(executor, output));
        return output;
    }

    /** Returns a future of the asynchronous function applied to this future's value. */
    public final nyc x(Object function, Executor executor) {
        nwf output = new nwf(this, function);
        b(output, rejectionPropagating(executor, output));
        return output;
    }

    /** Returns a future that replaces a failure of the given type by the fallback's result. */
    public final nyc u(Class exceptionType, Object fallback, Executor executor) {
        nvn output = new nvn(this, exceptionType, fallback);
        b(output, rejectionPropagating(executor, output));
        return output;
    }

    /**
     * Applies a function: an {@link ncj}, or any object with a one-argument {@code apply} method
     * (the function types of other parts of the app).
     */
    static Object applyFunction(Object function, Object input) {
        // The types are checked in order: ncj, then java.util.function.Function, then a reflective
        // call of apply.
        if (function instanceof ncj) {
            return ((ncj) function).apply(input);
        }
        if (function instanceof java.util.function.Function) {
            return ((java.util.function.Function) function).apply(input);
        }
        return invoke(function, "apply", input);
    }

    /** Applies an asynchronous function ({@link nwn} or an {@code apply} method returning a future). */
    static nyj applyAsyncFunction(Object function, Object input) throws Exception {
        Object output = function instanceof nwn ? ((nwn) function).a(input) : invoke(function, "apply", input);
        // Null is returned as is, and nwf turns it into a failure. Any other result that is not an
        // nyj must be a Future with a two-argument addListener, or the cast or the check below
        // throws.
        if (output == null || output instanceof nyj) {
            return (nyj) output;
        }
        java.util.concurrent.Future future = (java.util.concurrent.Future) output;
        nyc adapted = new nyc();
        java.lang.reflect.Method addListener = findMethod(output.getClass(), "addListener", 2);
        // Copies the foreign future's outcome into adapted once it completes; a cancelled foreign
        // future fails adapted with CancellationException rather than cancelling it.
        Runnable copy = () -> {
            try {
                adapted.o(getDone(future));
            } catch (ExecutionException e) {
                adapted.p(e.getCause());
            } catch (RuntimeException | Error e) {
                adapted.p(e);
            }
        };
        if (addListener == null) {
            throw new IllegalArgumentException("Not a listenable future: " + output);
        }
        try {
            // The copy runs on the direct executor, on whichever thread completes the foreign
            // future.
            addListener.invoke(output, copy, nxe.INSTANCE);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
        return adapted;
    }

    /**
     * Runtime exceptions and errors from the target are rethrown unchanged and checked ones are
     * wrapped in IllegalStateException; a missing method gives IllegalArgumentException.
     */
    private static Object invoke(Object target, String name, Object argument) {
        java.lang.reflect.Method method = findMethod(target.getClass(), name, 1);
        if (method == null) {
            throw new IllegalArgumentException("No " + name + "(Object) on " + target.getClass().getName());
        }
        try {
            return method.invoke(target, argument);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    /**
     * Searches public methods, inherited ones included, comparing only the name and the parameter
     * count; the first non-bridge match in getMethods order is taken.
     */
    static java.lang.reflect.Method findMethod(Class type, String name, int parameterCount) {
        for (java.lang.reflect.Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == parameterCount && !method.isBridge()) {
                // This is needed to invoke a public method declared in a non-public class, such as
                // a private nested class.
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    static Executor rejectionPropagating(Executor executor, nyc future) {
        // The direct executor runs the task inline, so it is used unwrapped.
        if (executor == nxe.INSTANCE) {
            return executor;
        }
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                // A rejected listener fails the dependent future; other exceptions propagate to
                // runListener, which logs them.
                future.p(e);
            }
        };
    }

    /** Completes with the value; returns false if already complete. */
    protected boolean o(Object result) {
        return complete(result == null ? NULL : result);
    }

    /** Completes with the failure; returns false if already complete. */
    protected boolean p(Throwable failure) {
        if (failure == null) {
            throw new NullPointerException();
        }
        return complete(new Failure(failure));
    }

    /** Completes the same way as the other future once it completes. */
    protected boolean q(nyj other) {
        // Already complete: if this future was cancelled, a pending other is cancelled too,
        // without interrupt, and false is returned.
        if (isDone()) {
            if (other.isDone() == false && isCancelled()) {
                other.cancel(false);
            }
            return false;
        }
        // Mirrors other once it completes: its cancellation cancels this future, otherwise its
        // value or unwrapped failure is copied. If this future completed first, o and p return
        // false and the outcome is dropped.
        other.b(() -> {
            if (other.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                o(getDone(other));
            } catch (ExecutionException e) {
                p(e.getCause());
            } catch (RuntimeException | Error e) {
                p(e);
            }
        }, nxe.INSTANCE);
        return true;
    }

    /**
     * Retries get after each interrupt and restores the thread's interrupt flag at the end, so the
     * wait is never cut short. It blocks until the future is done, and a cancelled future throws
     * CancellationException.
     */
    static Object getDone(java.util.concurrent.Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Only the first completion wins; later ones return false. The listener list is taken and set
     * to null inside the lock, so a listener added concurrently either lands in that list or is
     * run directly by b, never both and never neither. afterDone runs before the listeners,
     * outside the lock.
     */
    private boolean complete(Object result) {
        List toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            toRun = listeners;
            listeners = null;
            notifyAll();
        }
        afterDone();
        for (Object entry : toRun) {
            Object[] pair = (Object[]) entry;
            runListener((Runnable) pair[0], (Executor) pair[1]);
        }
        return true;
    }

    /** Called once after completion, before listeners run. */
    protected void afterDone() {
    }

    /**
     * A RuntimeException from execute, including one from a listener run inline, is logged and
     * does not stop the remaining listeners; an Error propagates.
     */
    private static void runListener(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            LOG.log(Level.SEVERE, "RuntimeException while executing runnable " + listener
                    + " with executor " + executor, e);
        }
    }

    @Override
    public void b(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        synchronized (this) {
            if (listeners != null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        runListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling is a completion with a marker: it returns true only while pending, interrupts
        // no thread, and only records the flag for wasInterrupted.
        return complete(new Cancelled(mayInterruptIfRunning));
    }

    /** Whether this future was cancelled with interruption. */
    protected final synchronized boolean wasInterrupted() {
        return value instanceof Cancelled && ((Cancelled) value).interrupt;
    }

    @Override
    public synchronized boolean isCancelled() {
        return value instanceof Cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        Object result;
        synchronized (this) {
            // Loops because wait can wake spuriously; the notifyAll in complete ends the loop.
            while (value == null) {
                wait();
            }
            result = value;
        }
        return report(result);
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so repeated waits share the total: e.g. with a 2-second
        // timeout, a wake-up after 0.5 s waits at most 1.5 s more. A non-positive timeout on a
        // pending future throws at once.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Object result;
        synchronized (this) {
            while (value == null) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
            result = value;
        }
        return report(result);
    }

    private static Object report(Object result) throws ExecutionException {
        if (result instanceof Cancelled) {
            throw new CancellationException("The task was canceled");
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).cause);
        }
        // Maps NULL back to a null result.
        return result == NULL ? null : result;
    }

    @Override
    public String toString() {
        Object state;
        synchronized (this) {
            state = value;
        }
        // value is read under the lock and the text is built outside it.
        String status = state == null ? "PENDING" : state instanceof Cancelled ? "CANCELLED"
                : state instanceof Failure ? "FAILURE, cause=[" + ((Failure) state).cause + "]"
                : "SUCCESS, result=[" + (state == NULL ? null : state) + "]";
        return super.toString() + "[status=" + status + "]";
    }
}
