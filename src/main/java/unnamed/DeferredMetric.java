/*
 * Every get builds a new, empty concurrent map from keys to long values. The caller must keep the
 * first map to share it, since owner and index do not change what get returns.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/** Makes one of a metric owner's keyed metrics when it is first needed; {@code index} tells which. */
public final class DeferredMetric implements Supplier<ConcurrentHashMap<Object, Long>> {
    private final Object owner;
    public final int index;

    public DeferredMetric(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public ConcurrentHashMap<Object, Long> get() {
        return new ConcurrentHashMap<>();
    }
}
