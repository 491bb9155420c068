/*
 * Runs plugin calls at once on the calling thread instead of scheduling them. launch returns the
 * block's value directly. future runs the call first, then wraps its value or its runtime failure
 * in an already completed future.
 */
package unnamed;

/** Launches plugin calls; the calls run in its coroutine scope. */
public final class Launcher {
    /** Scope the launched calls run in. */
    public final Object scope;

    public Launcher(Object scope) {
        this.scope = scope;
    }

    /**
     * Starts {@code block} in {@code scope} with the default launch options ({@code context},
     * {@code start} and the {@code defaults} mask are the options as passed; only the defaults are
     * supported): the block runs at once on the calling thread. Returns what the block returns.
     */
    /**
     * Starts {@code call} in {@code scope} as a future: like {@link #launch}, the call runs at
     * once on the calling thread; the future holds its result or its failure.
     */
    public static nyj future(slz scope, SuspendCall call) {
        try {
            return ExecutorHelper.immediateFuture(call.run());
        } catch (RuntimeException e) {
            return ExecutorHelper.immediateFailedFuture(e);
        }
    }

    /**
     * The context, start and defaults arguments are accepted but never read; the block gets the
     * scope and null as its second argument.
     */
    public static Object launch(Object scope, Object context, int start, SuspendLambda block, int defaults) {
        return block.invoke(scope, null);
    }
}
