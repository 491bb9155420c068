/*
 * Turns any Future into a FutureSource through FutureSource.fromFuture; the class has no state and
 * cannot be instantiated.
 */
package unnamed;

import java.util.concurrent.Future;

/** Futures as the sources that a callback registry listens to. */
public final class AsyncCallbacks {
    private AsyncCallbacks() {}

    public static FutureSource of(Future future) {
        return FutureSource.fromFuture(future);
    }
}
