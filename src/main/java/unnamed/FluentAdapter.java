/*
 * Returns a Future2 as it is and passes any other future to FutureTransforms.toFuture.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * A future as a {@link Future2} that transforms chain on; see {@link FutureTransforms#toFuture}.
 */
public final class FluentAdapter {
    private FluentAdapter() {}

    public static Future2 from(Future future) {
        // The check keeps an existing Future2 from being wrapped again.
        if (future instanceof Future2) {
            return (Future2) future;
        }
        return FutureTransforms.toFuture(future);
    }
}
