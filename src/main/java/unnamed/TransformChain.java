package unnamed;

import java.util.concurrent.Executor;

/** A chain of result transforms: a step runs once the futures it joins have all succeeded. */
public interface TransformChain {
    /**
     * Runs the step (a callable returning a future, see {@link Transforms#wrap}) on the executor
     * once every joined future succeeded; the result follows the future the step returns.
     */
    jib callAsync(Object step, Executor executor);
}
