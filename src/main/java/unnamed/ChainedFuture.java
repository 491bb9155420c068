/*
 * Wraps any Future in a CompletableFuture so that steps can be chained. from copies a source's
 * outcome into a fresh CompletableFuture. transform, transformAsync and catching each attach a
 * whenComplete callback that completes a new CompletableFuture with the next step's result.
 * Failures pass down the chain unchanged until catching matches one by type. The public
 * constructor makes a step that does nothing until run is called after its source is done.
 * Cancelling and waiting act only on the wrapped CompletableFuture.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that can be chained: {@link #transform}, {@link #transformAsync} and {@link #catching}
 * each return a new future of the next step, run on the given executor. Functions may be any of
 * the project's function types ({@link Function2}, {@code java.util.function.Function}, {@link ncj},
 * {@link AsyncFunction}, {@link nwn}).
 */
public final class ChainedFuture implements Future2, Runnable {
    /**
     * Holds this step's outcome; get, cancel and every chaining method go through it.
     */
    public final CompletableFuture<Object> future;
    /** For a step made with {@link #ChainedFuture(java.util.concurrent.Future, Object)}: its input and function. */
    private final java.util.concurrent.Future source;
    /**
     * Null for futures made by from and by the chaining methods, so their run returns at once.
     */
    private final Object function;

    private ChainedFuture(CompletableFuture<Object> future) {
        this.future = future;
        this.source = null;
        this.function = null;
    }

    /**
     * The step that applies {@code function} to {@code source}'s value. It runs when it is run as
     * a listener of the source, once the source is done; a failed source fails it.
     */
    public ChainedFuture(java.util.concurrent.Future source, Object function) {
        this.future = new CompletableFuture<>();
        this.source = source;
        this.function = function;
    }

    @Override
    public void run() {
        // With no source there is nothing to apply. Once the step has finished, a later run does
        // nothing, so the function is not applied again.
        if (source == null || future.isDone()) {
            return;
        }
        Object value;
        try {
            // get blocks, so if run is called before the source finishes, it waits on the calling
            // thread.
            value = source.get();
        } catch (ExecutionException e) {
            // The source's failure is unwrapped from ExecutionException, so the step fails with
            // the original cause. Other throwables, such as CancellationException, are passed on
            // as they are.
            future.completeExceptionally(e.getCause());
            return;
        } catch (Throwable t) {
            future.completeExceptionally(t);
            return;
        }
        try {
            // An exception thrown by the function fails the step instead of escaping run.
            future.complete(apply(function, value));
        } catch (Throwable t) {
            future.completeExceptionally(t);
        }
    }

    /** A chainable view of {@code source}. */
    public static ChainedFuture from(java.util.concurrent.Future source) {
        // A ChainedFuture is returned as it is, without a new wrapper.
        if (source instanceof ChainedFuture) {
            return (ChainedFuture) source;
        }
        CompletableFuture<Object> target = new CompletableFuture<>();
        Runnable copy = () -> copyResult(source, target);
        // Sources that can take a listener copy their result once done, on the completing thread
        // (Runnable::run).
        if (source instanceof ListenableFuture) {
            ((ListenableFuture) source).addListener(copy, Runnable::run);
        } else if (source instanceof nyj) {
            ((nyj) source).b(copy, Runnable::run);
        } else if (source instanceof CompletableFuture) {
            ((CompletableFuture<?>) source).whenComplete((value, failure) -> copy.run());
        } else {
            // A plain Future has no completion hook, so runAsync has a common-pool thread block in
            // get until the source finishes.
            CompletableFuture.runAsync(copy);
        }
        return new ChainedFuture(target);
    }

    private static void copyResult(java.util.concurrent.Future source, CompletableFuture<Object> target) {
        try {
            target.complete(source.get());
        } catch (ExecutionException e) {
            // ExecutionException is unwrapped so the target fails with the source's original
            // cause.
            target.completeExceptionally(e.getCause());
        } catch (Throwable t) {
            target.completeExceptionally(t);
        }
    }

    private static Object apply(Object function, Object input) throws Exception {
        // Tries Function2, then java.util.function.Function. Anything else is cast to ncj, so an
        // unsupported type throws ClassCastException, which fails the step.
        if (function instanceof Function2) {
            return ((Function2) function).apply(input);
        }
        if (function instanceof java.util.function.Function) {
            return ((java.util.function.Function) function).apply(input);
        }
        return ((ncj) function).apply(input);
    }

    private static java.util.concurrent.Future applyAsync(Object function, Object input) throws Exception {
        // Tries AsyncFunction, then nwn; otherwise the plain apply path runs, and its result must
        // itself be a Future or the cast throws ClassCastException.
        if (function instanceof AsyncFunction) {
            return ((AsyncFunction) function).apply(input);
        }
        if (function instanceof nwn) {
            return ((nwn) function).a(input);
        }
        // A multi-case function (CallbackFunction) whose async cases return the next future.
        return (java.util.concurrent.Future) apply(function, input);
    }

    /** The result of {@code function} applied to this future's value. */
    public ChainedFuture transform(Object function, Executor executor) {
        CompletableFuture<Object> next = new CompletableFuture<>();
        // The callback runs when this future completes, or at once if it already has. It always
        // moves onto executor, so a failure is also passed on from there.
        future.whenComplete((value, failure) -> executor.execute(() -> {
            if (failure != null) {
                next.completeExceptionally(failure);
                return;
            }
            try {
                // Example: if this future holds 3 and function maps x to x + 1, next completes
                // with 4; if the function throws, next fails with that throwable.
                next.complete(apply(function, value));
            } catch (Throwable t) {
                next.completeExceptionally(t);
            }
        }));
        // The new step has no source, so its run does nothing; only the callback above completes
        // it.
        return new ChainedFuture(next);
    }

    /** The result of the future that {@code function} returns for this future's value. */
    public ChainedFuture transformAsync(Object function, Executor executor) {
        CompletableFuture<Object> next = new CompletableFuture<>();
        future.whenComplete((value, failure) -> executor.execute(() -> {
            if (failure != null) {
                next.completeExceptionally(failure);
                return;
            }
            try {
                // The returned future is wrapped with from, and its outcome is copied into next,
                // so next finishes when the inner future does, not when the function returns. If
                // the function returns null, from takes the runAsync branch, get throws
                // NullPointerException, and next fails with it.
                from(applyAsync(function, value)).future.whenComplete((inner, innerFailure) -> {
                    if (innerFailure != null) {
                        next.completeExceptionally(innerFailure);
                    } else {
                        next.complete(inner);
                    }
                });
            } catch (Throwable t) {
                next.completeExceptionally(t);
            }
        }));
        return new ChainedFuture(next);
    }

    /** Same as {@link #transform}. */
    public ChainedFuture then(Object function, Executor executor) {
        return transform(function, executor);
    }

    /** Same as {@link #transformAsync}. */
    public ChainedFuture thenAsync(Object function, Executor executor) {
        return transformAsync(function, executor);
    }

    /** This future's value, or, if it fails with {@code type}, the fallback computed from the failure. */
    public ChainedFuture catching(Class<? extends Throwable> type, Object fallback, Executor executor) {
        CompletableFuture<Object> next = new CompletableFuture<>();
        future.whenComplete((value, failure) -> {
            // A CompletionException wrapper is peeled off, so type is matched against the real
            // cause.
            Throwable cause = failure instanceof java.util.concurrent.CompletionException && failure.getCause() != null
                    ? failure.getCause() : failure;
            if (cause == null) {
                // A success passes straight through without the executor; only the fallback runs
                // on it.
                next.complete(value);
            } else if (!type.isInstance(cause)) {
                // A failure of another type is passed on already unwrapped, so a later catching
                // step can still match it.
                next.completeExceptionally(cause);
            } else {
                executor.execute(() -> {
                    try {
                        // The fallback takes the unwrapped cause as its input: with
                        // catching(IOException.class, f, executor) and a failure e of type
                        // IOException, next completes with f(e).
                        next.complete(apply(fallback, cause));
                    } catch (Throwable t) {
                        next.completeExceptionally(t);
                    }
                });
            }
        });
        return new ChainedFuture(next);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The listener runs on executor after completion, whether this future succeeded, failed or
        // was cancelled.
        future.whenComplete((value, failure) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancels only the wrapped CompletableFuture, which ignores mayInterruptIfRunning; no
        // source or running step is cancelled through this call.
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // A failure comes out as an ExecutionException wrapping the cause, and a cancellation as a
        // CancellationException.
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
