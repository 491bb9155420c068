/*
 * Each get makes a new counter starting at zero, so a caller that wants one counter per index must
 * keep the first one it gets.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

/** Makes one of a metric owner's counters when it is first needed; {@code index} tells which. */
public final class DeferredCounter implements Supplier<AtomicLong> {
    private final Object owner;
    public final int index;

    public DeferredCounter(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public AtomicLong get() {
        return new AtomicLong();
    }
}
