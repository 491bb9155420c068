/*
 * Factory methods that wrap work as FutureSource instances: immediate for a value already known,
 * deferred to follow a Future.
 */
package unnamed;

import java.util.concurrent.Future;

/** Makes the tasks a plugin listens to through its client. */
public final class TaskRequests {
    /**
     * Private, because the class has only static methods.
     */
    private TaskRequests() {}

    /** A task whose value is known now. */
    public static FutureSource immediate(Object value) {
        return FutureSource.of(value);
    }

    /** A task that ends when {@code future} does. */
    public static FutureSource deferred(Future<?> future) {
        return FutureSource.fromFuture(future);
    }
}
