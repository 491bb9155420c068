/*
 * Builds derived futures on top of ResultFuture: each combinator creates a fresh FutureUtils,
 * registers a listener on the source through whenDone, and returns the new future at once,
 * completing it later from that listener. Listeners read the source's outcome with getDone, which
 * turns a failure into an IllegalStateException carrying the real cause, and unwrap takes that
 * cause back out before it is set as the failure. Functions are called through apply, so a
 * java.util.function.Function or any object with a public one-argument apply or a method can be
 * passed.
 */
package unnamed;

import android.util.Log;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A fluent future (a {@link ResultFuture}) with the static future helpers the plugins use:
 * completed futures, callbacks, transforms and failure recovery. Functions may be
 * {@link java.util.function.Function}s or any object with an {@code apply} method.
 */
public class FutureUtils extends ResultFuture implements Future2 {

    // b(Runnable, Executor), the listener add that addListener calls, is nyc's: an override here
    // that called addListener would call itself.

    /** A future already completed with {@code value}. */
    public static FutureUtils immediateFuture(Object value) {
        // The future is completed before it is returned, so no caller ever sees it pending.
        FutureUtils future = new FutureUtils();
        future.set(value);
        return future;
    }

    /** Same as {@link #immediateFuture}. */
    public static FutureUtils immediate(Object value) {
        return immediateFuture(value);
    }

    /** A fluent view of {@code future}. */
    public static FutureUtils from(Future<?> future) {
        // An existing FutureUtils is returned as it is, not wrapped, so from(f) is f itself for
        // one.
        if (future instanceof FutureUtils) {
            return (FutureUtils) future;
        }
        FutureUtils result = new FutureUtils();
        // The listener runs inline (Runnable::run) on the thread that completes or dispatches it,
        // so the copy adds no executor hop.
        whenDone(future, () -> {
            try {
                result.set(getDone(future));
            } catch (RuntimeException e) {
                // getDone reports a failure as an IllegalStateException with the real cause, so
                // that cause is set; a CancellationException has no cause and is set as itself.
                result.setException(e.getCause() != null ? e.getCause() : e);
            }
        }, Runnable::run);
        return result;
    }

    /** Same as {@link #from}. */
    public static FutureUtils wrap(Future<?> future) {
        return from(future);
    }

    /** Runs {@code callable} on {@code executor}; completes with the outcome of the future it returns. */
    public static FutureUtils callAsync(AsyncCallable callable, Executor executor) {
        FutureUtils result = new FutureUtils();
        // The callable runs inside the executor's task, so a call that throws, including a checked
        // exception, fails result instead of reaching the caller.
        executor.execute(() -> {
            try {
                // The returned future is adapted with from so that its completion can be awaited
                // through whenDone like any other.
                FutureUtils inner = from(callable.call());
                whenDone(inner, () -> {
                    try {
                        // The inner outcome is copied only once inner is done; until then result
                        // stays pending even though the callable has already returned.
                        result.set(getDone(inner));
                    } catch (RuntimeException e) {
                        result.setException(unwrap(e));
                    }
                }, Runnable::run);
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result;
    }

    /** Runs {@code task} on {@code executor}; completes with null once it has run. */
    public static FutureUtils runAsync(Runnable task, Executor executor) {
        FutureUtils result = new FutureUtils();
        // result is set to null only after task returns; a RuntimeException from the task becomes
        // the failure instead.
        executor.execute(() -> {
            try {
                task.run();
                result.set(null);
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        return result;
    }

    /** The value of a completed future; a failure is rethrown unchecked. */
    public static Object getDone(Future future) {
        // Refusing a pending future keeps getDone from blocking; the code here calls it only from
        // listeners that whenDone fires after completion.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            // An interrupt cannot stop get on a done future, so the loop retries until get returns
            // or throws, and finally re-sets the interrupt flag; for example, if the thread was
            // interrupted once, get is called twice and the flag is restored.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    // The checked ExecutionException is traded for an unchecked one whose cause is
                    // the real failure; unwrap and from read that cause back out.
                    throw new IllegalStateException(e.getCause());
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Calls {@code callback} on {@code executor} with the outcome of {@code future}. */
    @SuppressWarnings("unchecked")
    public static void addCallback(Future<?> future, FutureCallback callback, Executor executor) {
        // The action runs on executor after completion, so future.get() here does not wait.
        whenDone(future, () -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                // A failure is passed on as its cause, not as the ExecutionException wrapper.
                callback.onFailure(e.getCause());
                return;
            } catch (InterruptedException | RuntimeException e) {
                // Interruption and cancellation (CancellationException is a RuntimeException) also
                // go to onFailure, and onSuccess is skipped.
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** Same as {@link #addCallback(Future, FutureCallback, Executor)} for an {@link nxu}. */
    public static void addCallback(Future<?> future, nxu callback, Executor executor) {
        // Adapts nxu to FutureCallback: the value goes to its b and the failure to its a, with the
        // same dispatch and failure handling as the overload above.
        addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                callback.b(value);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.a(t);
            }
        }, executor);
    }

    /** A future of {@code function} applied to the value of {@code future}. */
    public static FutureUtils transform(Future<?> future, Object function, Executor executor) {
        // from gives the fluent view, so a FutureUtils passed in is used directly and any other
        // future is first copied into one.
        return from(future).transform(function, executor);
    }

    /** Whether verbose future logging is on. */
    public static boolean isLoggingEnabled() {
        // Checks the DEBUG level for the tag "FutureUtils"; the answer follows the device's log
        // settings at the moment of the call.
        return Log.isLoggable("FutureUtils", Log.DEBUG);
    }

    /** The executor service to use for {@code executor}; no decoration is needed here. */
    public static ExecutorService maybeDecorate(ExecutorService executor) {
        return executor;
    }

    /** Same as {@link #transform(Object, Executor)}, for a lambda or method reference. */
    public FutureUtils transform(java.util.function.Function<Object, ?> function, Executor executor) {
        // The cast to Object selects the overload below; without it this call would resolve to
        // this method again and recurse without end.
        return transform((Object) function, executor);
    }

    /** A future of {@code function} applied to this future's value. */
    public FutureUtils transform(Object function, Executor executor) {
        // result completes only through the listener on this future, and apply runs on executor.
        FutureUtils result = new FutureUtils();
        whenDone(this, () -> {
            try {
                // Example: if this completes with 2 and function doubles its input, result is set
                // to 4; if function throws, that exception becomes the failure.
                result.set(apply(function, getDone(this)));
            } catch (RuntimeException e) {
                result.setException(unwrap(e));
            }
        }, executor);
        return result;
    }

    /** A future of the future {@code function} returns for this future's value. */
    public FutureUtils transformAsync(Object function, Executor executor) {
        FutureUtils result = new FutureUtils();
        whenDone(this, () -> {
            try {
                Object next = apply(function, getDone(this));
                // A function that returns a future is flattened: result waits for that inner
                // future and takes its outcome, for example 5 when it returns immediateFuture(5);
                // any other return value, null included, is set directly.
                if (next instanceof Future) {
                    FutureUtils inner = from((Future<?>) next);
                    whenDone(inner, () -> {
                        try {
                            result.set(getDone(inner));
                        } catch (RuntimeException e) {
                            result.setException(unwrap(e));
                        }
                    }, Runnable::run);
                } else {
                    result.set(next);
                }
            } catch (RuntimeException e) {
                result.setException(unwrap(e));
            }
        }, executor);
        return result;
    }

    /**
     * A future with the outcome of this one, or failed with a {@link TimeoutException} when this
     * one is not done within the time; this one is then cancelled.
     */
    public FutureUtils withTimeout(long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        FutureUtils result = new FutureUtils();
        // The timer and the listener race to complete result; this future is cancelled with
        // interruption only when setException reports that the timeout completed it.
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            // Example: time 5 with TimeUnit.SECONDS gives the message "Timed out after 5 SECONDS".
            if (result.setException(new TimeoutException("Timed out after " + time + " " + unit))) {
                cancel(true);
            }
        }, time, unit);
        whenDone(this, () -> {
            // Stops the pending timer when this future finishes first; false lets a timeout task
            // that is already running finish rather than interrupting it.
            timer.cancel(false);
            try {
                result.set(getDone(this));
            } catch (RuntimeException e) {
                result.setException(unwrap(e));
            }
        }, Runnable::run);
        return result;
    }

    /** A future that replaces a failure of type {@code type} by what {@code fallback} returns for it. */
    public FutureUtils catching(Class<? extends Throwable> type, Object fallback, Executor executor) {
        FutureUtils result = new FutureUtils();
        // The listener runs on executor, so fallback runs there too.
        whenDone(this, () -> {
            try {
                result.set(getDone(this));
            } catch (RuntimeException e) {
                // unwrap restores the real failure from getDone's IllegalStateException before the
                // type test; a cancellation stays a CancellationException.
                Throwable failure = unwrap(e);
                // Example: with type IOException, a FileNotFoundException matches and the
                // fallback's value becomes the success; an IllegalArgumentException does not match
                // and is passed on unchanged.
                if (type.isInstance(failure)) {
                    try {
                        result.set(apply(fallback, failure));
                    } catch (RuntimeException e2) {
                        // A fallback that throws fails result with what it threw.
                        result.setException(unwrap(e2));
                    }
                } else {
                    result.setException(failure);
                }
            }
        }, executor);
        return result;
    }

    private static Throwable unwrap(RuntimeException e) {
        // Only an IllegalStateException with a cause is unwrapped, which is how getDone and apply
        // wrap failures; everything else is kept, including CancellationException (a causeless
        // subclass) and getDone's own not-done exception.
        return e instanceof IllegalStateException && e.getCause() != null ? e.getCause() : e;
    }

    @SuppressWarnings("unchecked")
    private static Object apply(Object function, Object input) {
        // A Function is called directly; any other object is searched by reflection.
        if (function instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, Object>) function).apply(input);
        }
        // getMethods lists public methods only; the first one it returns that is named apply or a
        // and takes one parameter is invoked, and a null function fails here with
        // NullPointerException.
        for (Method method : function.getClass().getMethods()) {
            if ((method.getName().equals("apply") || method.getName().equals("a")) && method.getParameterCount() == 1) {
                try {
                    return method.invoke(function, input);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // A RuntimeException thrown by the function is rethrown as it is; a checked
                    // one is wrapped in IllegalStateException so that unwrap recovers it, so an
                    // IOException thrown inside becomes the result's failure.
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when no method matches; callers catch this as a RuntimeException and fail their
        // result with it.
        throw new IllegalArgumentException("Not a function: " + function);
    }

    /** Runs {@code action} on {@code executor} once {@code future} is done. */
    private static void whenDone(Future<?> future, Runnable action, Executor executor) {
        // ResultFuture and ListenableFuture take listeners directly, and a done plain Future is
        // dispatched at once; only a pending plain Future needs a waiting thread.
        if (future instanceof ResultFuture) {
            ((ResultFuture) future).addListener(action, executor);
        } else if (future instanceof ListenableFuture) {
            ((ListenableFuture<?>) future).addListener(action, executor);
        } else if (future.isDone()) {
            executor.execute(action);
        } else {
            // Each pending plain Future gets its own new thread, which blocks in get until
            // completion and then hands the action to executor.
            new Thread(() -> {
                try {
                    future.get();
                } catch (Exception ignored) {
                    // The action reads the outcome itself.
                }
                executor.execute(action);
            }, "FutureUtils-wait").start();
        }
    }

    /** Waits for every future of the collection to succeed before a combining callable runs. */
    public static AidSetFuture whenAllSucceed(java.util.Collection futures) {
        return ExecutorHelper.whenAllSucceed(futures);
    }

    /** Waits for both futures to succeed before a combining callable runs. */
    public static AidSetFuture whenBothSucceed(Future first, Future second) {
        return ExecutorHelper.whenAllSucceedOf(first, second);
    }

    /** The executor, failing {@code future} when it rejects a task. */
    public static Executor propagatingExecutor(Executor delegate, Future future) {
        return ArrayUtils.propagatingExecutor(delegate, future);
    }
}
