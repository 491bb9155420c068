/*
 * Static helpers. The three factory methods all turn a Future into a FutureSource through
 * FutureSource.fromFuture, and propagate rewraps a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Wraps pending work for the screen's future scheduler: a future becomes the {@link
 * FutureSource} the scheduler listens to, and a callable is wrapped so that a checked exception
 * propagates unchanged to the future it runs in.
 */
public final class Tasks {
    private Tasks() {}

    /** A source of the result of {@code future}. */
    public static FutureSource create(Future<?> future) {
        return FutureSource.fromFuture(future);
    }

    /**
     * A source of the result of {@code future} whose result may be kept by the scheduler and
     * handed again to a callback registered after a configuration change.
     */
    public static FutureSource createCacheable(Future<?> future) {
        // Builds the source exactly as create does.
        return FutureSource.fromFuture(future);
    }

    /**
     * Another entry point to the same fromFuture conversion.
     */
    public static FutureSource createFromFuture(Future<?> future) {
        return FutureSource.fromFuture(future);
    }

    /** Returns a callable that runs {@code callable}, passing on whatever it returns or throws. */
    public static <V> Callable<V> propagate(Callable<V> callable) {
        // The method reference is a new Callable that calls through, so return values and
        // exceptions, checked ones included, pass unchanged.
        return callable::call;
    }
}
