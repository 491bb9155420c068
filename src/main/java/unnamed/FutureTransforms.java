/*
 * Static combinators that build an ExecutorHelper.Settable and complete it from callbacks attached
 * through ArrayUtils.addCallback; follow is the shared step by which every async form copies
 * another future's outcome into its result.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Chains work on futures: transform a value (or into another future), recover from a failure,
 * submit work, add callbacks and wait for several futures. The results are both {@link nyj} and
 * {@link Future2}, so every caller's future type accepts them.
 */
public final class FutureTransforms {
    private FutureTransforms() {}

    /**
     * Runs listener once on either outcome, on the direct executor, ignoring the value or error.
     */
    private static void listen(Future future, Runnable listener) {
        ArrayUtils.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                listener.run();
            }

            @Override
            public void onFailure(Throwable t) {
                listener.run();
            }
        }, DirectExecutor.INSTANCE);
    }

    /** Completes out like the future: its value, failure or cancellation. */
    private static void follow(Future future, ExecutorHelper.Settable out) {
        listen(future, () -> {
            // Cancellation is checked before reading, so a cancelled source cancels out instead of
            // failing it.
            if (future.isCancelled()) {
                out.cancel(false);
                return;
            }
            try {
                out.set(ExecutorHelper.getDone(future));
            } catch (ExecutionException e) {
                // The wrapper is dropped so out fails with the same exception the source failed
                // with.
                out.fail(e.getCause());
            } catch (Throwable t) {
                // Any other throwable from reading the source also fails out rather than leaving
                // it pending.
                out.fail(t);
            }
        });
    }

    /** The function applied to the value of the input, on the executor. */
    public static ExecutorHelper.Settable transform(Future input, Object function, Executor executor) {
        // The check comes first, so a Transform never reaches the synchronous path below.
        if (function instanceof Transform) {
            // A Transform is an asynchronous step: the result follows the future it returns.
            return transformAsync(input, function, executor);
        }
        ExecutorHelper.Settable out = new ExecutorHelper.Settable();
        ArrayUtils.addCallback(input, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                try {
                    // Whatever the function throws, checked or not, fails out instead of escaping
                    // into the callback.
                    out.set(Preconditions2.apply(function, value));
                } catch (Throwable t) {
                    out.fail(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed input fails out with the same throwable and the function is never
                // called.
                out.fail(t);
            }
        }, executor);
        return out;
    }

    /** Like {@link #transform}, but the function returns a future that the result follows. */
    public static ExecutorHelper.Settable transformAsync(Future input, Object function, Executor executor) {
        ExecutorHelper.Settable out = new ExecutorHelper.Settable();
        ArrayUtils.addCallback(input, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                try {
                    Object next = Preconditions2.apply(function, value);
                    // A null return fails out with a clear message; a non-future return fails it
                    // through the cast below with ClassCastException.
                    if (next == null) {
                        throw new NullPointerException("AsyncFunction returned null");
                    }
                    // Example: input gives 5 and the function returns a future later done with
                    // "five"; out then completes with "five".
                    follow((Future) next, out);
                } catch (Throwable t) {
                    out.fail(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                out.fail(t);
            }
        }, executor);
        return out;
    }

    /** Recovers from a failure of the type with the fallback's value (or future). */
    public static ExecutorHelper.Settable catching(Future input, Class<? extends Throwable> type,
            Object fallback, Executor executor) {
        ExecutorHelper.Settable out = new ExecutorHelper.Settable();
        ArrayUtils.addCallback(input, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                // A successful input passes through untouched and fallback is not called.
                out.set(value);
            }

            @Override
            public void onFailure(Throwable t) {
                // Only failures of the given type are recovered: with IOException.class, an
                // IOException goes to fallback while an IllegalStateException fails out unchanged.
                if (!type.isInstance(t)) {
                    out.fail(t);
                    return;
                }
                // The type check runs on the direct executor, and only the fallback itself is
                // moved to executor.
                executor.execute(() -> {
                    try {
                        Object recovered = Preconditions2.apply(fallback, t);
                        // A fallback may answer with a plain value or a future, which is followed;
                        // an IOException recovered to "default" sets out to "default".
                        if (recovered instanceof Future) {
                            follow((Future) recovered, out);
                        } else {
                            out.set(recovered);
                        }
                    } catch (Throwable e) {
                        out.fail(e);
                    }
                });
            }
        }, DirectExecutor.INSTANCE);
        return out;
    }

    public static ExecutorHelper.Settable submit(Callable callable, Executor executor) {
        return ExecutorHelper.submit(callable, executor);
    }

    /** Runs the callable on the executor; the result follows the future it returns. */
    public static ExecutorHelper.Settable submitAsync(Callable callable, Executor executor) {
        ExecutorHelper.Settable out = new ExecutorHelper.Settable();
        executor.execute(() -> {
            try {
                // The callable runs on the executor; if it throws or returns something that is not
                // a Future, out fails.
                follow((Future) callable.call(), out);
            } catch (Throwable t) {
                out.fail(t);
            }
        });
        return out;
    }

    /** The future as a {@link Future2}. */
    public static ExecutorHelper.Settable toFuture(Future future) {
        // Every outcome of future, cancellation included, is copied into out by follow.
        ExecutorHelper.Settable out = new ExecutorHelper.Settable();
        follow(future, out);
        return out;
    }

    public static void addCallback(Future future, Object callback, Executor executor) {
        ArrayUtils.addCallback(future, callback, executor);
    }

    public static void whenDone(Future future, Object callback, Executor executor) {
        ArrayUtils.addCallback(future, callback, executor);
    }

    public static ExecutorHelper.Combiner whenAllComplete(Collection futures) {
        // The complete forms pass false to Combiner and whenAllSucceed passes true; that flag is
        // their only difference here.
        return new ExecutorHelper.Combiner(futures, false);
    }

    public static ExecutorHelper.Combiner whenAllComplete(Future... futures) {
        return new ExecutorHelper.Combiner(Arrays.asList(futures), false);
    }

    public static ExecutorHelper.Combiner whenAllSucceed(Future... futures) {
        return new ExecutorHelper.Combiner(Arrays.asList(futures), true);
    }
}
