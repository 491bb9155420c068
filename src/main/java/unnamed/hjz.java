package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Future helpers of the people-autocomplete client under their short names: G submits
 * asynchronous work, H and I chain a function or an asynchronous function, J adds a callback.
 * They are the {@link ResultUtils} helpers.
 */
public final class hjz {
    private hjz() {}

    /**
     * Runs the work on the executor: an {@link AsyncWork} or {@link nwm} whose future the result
     * follows, or a plain {@link Callable} whose value it takes.
     */
    public static ResultUtils.Result G(Object work, Executor executor) {
        if (work instanceof Callable) {
            // An object that is both Callable and AsyncWork takes this branch.
            return ResultUtils.combine((Callable) work, executor);
        }
        // Other work starts by transforming an already-completed result, so the call itself runs
        // on the executor rather than on the caller's thread.
        ResultUtils.Result started = new ResultUtils.Result();
        started.complete(null);
        java.util.function.Function<Object, Object> run = ignored -> {
            try {
                // Anything that is neither AsyncWork nor Callable is cast to nwm, so any other
                // type fails with ClassCastException inside the function.
                return work instanceof AsyncWork ? ((AsyncWork) work).call() : ((nwm) work).a();
            } catch (Exception e) {
                // A Function cannot throw checked exceptions, so they are wrapped in an unchecked
                // CompletionException.
                throw new java.util.concurrent.CompletionException(e);
            }
        };
        return ResultUtils.transformAsync(started, run, executor);
    }

    /** The future of the function applied to the future's value. */
    public static ResultUtils.Result H(Object future, Object function, Executor executor) {
        return ResultUtils.transform(future, function, executor);
    }

    /** The future of the asynchronous function applied to the future's value. */
    public static ResultUtils.Result I(Object future, Object function, Executor executor) {
        return ResultUtils.transformAsync(future, function, executor);
    }

    /** Calls the callback with the future's value or failure once it is done. */
    public static void J(Object future, Object callback, Executor executor) {
        ResultUtils.addCallback(future, callback, executor);
    }
}
