/*
 * Hands out 1, 2, 3 and so on across threads without locking, since the atomic getAndIncrement
 * returns each value once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/** Supplies increasing counter values, starting at 1. */
public final class CounterSupplier implements Supplier<Integer> {
    private final AtomicInteger next = new AtomicInteger(1);

    @Override
    public Integer get() {
        return next.getAndIncrement();
    }
}
