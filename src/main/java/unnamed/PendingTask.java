/*
 * Gives one task type two ways to complete: from outside through set and setException, or, when
 * built with a callable, through run. Listeners added through the ApiTask overloads are adapted to
 * CompleteListener. continueWith and continueWithTask chain a new task that completes from this
 * task's completion listener on the given executor. A continuation may be a plain Function or any
 * object with a one-argument apply or a method, found by reflection.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RunnableFuture;

/**
 * Task that is either completed by the service that returned it or, when made from a callable,
 * runs that callable when executed and completes with its result or failure.
 */
public class PendingTask<T> extends Task<T> implements RunnableFuture<T>, ApiTask {
    /**
     * Null for a task completed from outside, which makes run a no-op.
     */
    private final Callable<T> work;

    /** A task completed by whoever returned it. */
    public PendingTask() {
        this.work = null;
    }

    /** A task that runs {@code work} when executed. */
    public PendingTask(Callable<T> work) {
        this.work = work;
    }

    @Override
    public void run() {
        // Returns early when there is nothing to run or the task already has an outcome, so a
        // repeated run does not call the callable again once the first run has completed.
        if (work == null || isDone()) {
            return;
        }
        // Whatever the callable throws, checked or not, becomes the task's failure instead of
        // escaping run.
        try {
            set(work.call());
        } catch (Throwable t) {
            setException(t);
        }
    }

    /** As an {@link ApiTask}: the listener is a {@link CompleteListener} or a Runnable. */
    @Override
    public final ApiTask addOnCompleteListener(Executor executor, Object listener) {
        addOnCompleteListener(executor, asCompleteListener(listener));
        return this;
    }

    @Override
    public final ApiTask addOnCompleteListener(Object listener) {
        addOnCompleteListener(asCompleteListener(listener));
        return this;
    }

    private static CompleteListener asCompleteListener(Object listener) {
        // An object that is neither a CompleteListener nor a Runnable fails the cast only when the
        // task completes and the listener runs, not when the listener is added.
        return listener instanceof CompleteListener
                ? (CompleteListener) listener : task -> ((Runnable) listener).run();
    }

    /** Same as {@link #addOnSuccessListener}. */
    public final Task<T> addSuccessListener(SuccessListener listener) {
        return addOnSuccessListener(listener);
    }

    /** Same as {@link #addOnSuccessListener}. */
    public final Task<T> addOnSuccess(SuccessListener listener) {
        return addOnSuccessListener(listener);
    }

    /** Same as {@link #addOnFailureListener(FailureListener)}. */
    public final Task<T> addFailureListener(FailureListener listener) {
        return addOnFailureListener(listener);
    }

    /** Same as {@link #addOnFailureListener(FailureListener)}. */
    public final Task<T> addOnFailure(FailureListener listener) {
        return addOnFailureListener(listener);
    }

    /** Same as {@link #addOnFailureListener(Executor, FailureListener)}. */
    public final Task<T> addFailureListenerWithExecutor(Executor executor, FailureListener listener) {
        return addOnFailureListener(executor, listener);
    }

    /**
     * A task completed, on {@code executor}, with what {@code continuation} (a function of the
     * finished task) returns; it fails when the continuation throws.
     */
    public final PendingTask<Object> continueWith(Executor executor, Object continuation) {
        PendingTask<Object> next = new PendingTask<>();
        // The continuation runs whether this task succeeded or failed; it receives the finished
        // task and decides for itself.
        addOnCompleteListener(executor, finished -> {
            try {
                // A continuation that throws, or an object applyTo cannot call, makes next fail
                // instead of throwing from this listener.
                next.set(applyTo(continuation, finished));
            } catch (Throwable t) {
                next.setException(t);
            }
        });
        return next;
    }

    /**
     * A task that follows the task (or future) {@code continuation} returns for the finished
     * task; the continuation runs on {@code executor}.
     */
    public final PendingTask<Object> continueWithTask(Executor executor, Object continuation) {
        PendingTask<Object> next = new PendingTask<>();
        addOnCompleteListener(executor, finished -> {
            try {
                // A result that is not a Future throws ClassCastException here, and the catch
                // below turns it into next's failure.
                java.util.concurrent.Future<?> following =
                        (java.util.concurrent.Future<?>) applyTo(continuation, finished);
                // Runnable::run completes next on whatever thread finishes the returned future,
                // with no further hop to the executor.
                FutureUtils.addCallback(following, new FutureCallback() {
                    @Override
                    public void onSuccess(Object value) {
                        next.set(value);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        next.setException(t);
                    }
                }, Runnable::run);
            } catch (Throwable t) {
                next.setException(t);
            }
        });
        return next;
    }

    /** Applies a one-argument function: a java.util.function.Function, or one with apply or a. */
    private static Object applyTo(Object function, Object input) throws Exception {
        // Checked first, so ordinary lambdas and method references skip the reflective search.
        if (function instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, Object>) function).apply(input);
        }
        for (java.lang.reflect.Method method : function.getClass().getMethods()) {
            // getMethods lists only public methods, inherited ones included. Bridge methods are
            // skipped so a generic apply is matched by its real method, and the first matching
            // method in the array wins.
            if ((method.getName().equals("apply") || method.getName().equals("a"))
                    && method.getParameterCount() == 1 && !method.isBridge()) {
                // Method.invoke wraps anything the function throws in InvocationTargetException,
                // so the chained task fails with that wrapper rather than the original exception.
                return method.invoke(function, input);
            }
        }
        // Also reached when the only public apply takes two or more parameters; a null function
        // throws NullPointerException earlier, at getClass.
        throw new IllegalArgumentException("Not a function: " + function);
    }
}
