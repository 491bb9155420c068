/*
 * Builds a chain of futures step by step: from starts it with ResultUtils.combine on the callable,
 * and each then wraps ResultUtils.transform of the previous step's future in a new FutureWrapper.
 * Wrappers are never changed, so calling then twice on one wrapper forks two chains from the same
 * step.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A chain of steps started from a callable: {@link #from} runs it on an executor, each
 * {@link #then} applies a function to the previous step's value, and {@link #finish} gives the
 * future of the last step.
 */
public final class FutureWrapper {
    private final ResultUtils.Result future;

    private FutureWrapper(ResultUtils.Result future) {
        this.future = future;
    }

    /** Starts the chain with the callable's value, computed on the executor. */
    public static FutureWrapper from(Callable<?> callable, Executor executor) {
        return new FutureWrapper(ResultUtils.combine(callable, executor));
    }

    /** Adds a step: the function (of any type the result helpers apply) runs on the executor. */
    public FutureWrapper then(Object function, Executor executor) {
        return new FutureWrapper(ResultUtils.transform(future, function, executor));
    }

    /** The future of the last step's value; it fails with the first failing step. */
    public ResultUtils.Result finish() {
        return future;
    }
}
