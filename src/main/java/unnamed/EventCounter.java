/*
 * Counts with an AtomicInteger, so concurrent increments are not lost; starting from 0, the first
 * increment returns 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts events. */
public final class EventCounter {
    private final AtomicInteger count = new AtomicInteger();

    public int increment() {
        return count.incrementAndGet();
    }

    public int get() {
        return count.get();
    }
}
