/*
 * A class that cannot be instantiated and turns a Future into a FutureSource by delegating to
 * FutureSource.fromFuture.
 */
package unnamed;

import java.util.concurrent.Future;

/** Makes the {@link FutureSource} a screen's listener registry subscribes a listener to. */
public final class Subscriptions {
    private Subscriptions() {}

    /** A source of the result of {@code future}. */
    public static FutureSource of(Future<?> future) {
        return FutureSource.fromFuture(future);
    }
}
