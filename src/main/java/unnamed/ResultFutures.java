/*
 * Wraps a Future as a FutureSource through FutureSource.fromFuture; the class holds no state and
 * cannot be instantiated.
 */
package unnamed;

import java.util.concurrent.Future;

/** Makes the {@link FutureSource} a plugin's callback registry listens to. */
public final class ResultFutures {
    private ResultFutures() {}

    /** A source of the result of {@code future}. */
    public static FutureSource of(Future<?> future) {
        return FutureSource.fromFuture(future);
    }
}
