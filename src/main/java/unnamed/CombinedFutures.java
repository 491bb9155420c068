package unnamed;

import java.util.concurrent.Executor;

/** Futures joined together: {@link #submit} runs a step once every one of them has succeeded. */
public interface CombinedFutures {
    /**
     * Runs the step (a callable or function) on the executor after all the futures succeeded;
     * the returned future fails when any of them failed.
     */
    ResultUtils.Result submit(Object step, Executor executor);
}
