/*
 * Double-checked locking. The volatile flag is read without the lock on the fast path, and only
 * the first caller to find it still false, inside the monitor, runs the supplier.
 */
package unnamed;

import java.util.function.Supplier;

/** A value computed once, on first {@link #getValue}, under a lock; the supplier is dropped afterwards. */
public final class SynchronizedLazyValue implements LazyValue {
    private Supplier<?> initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public SynchronizedLazyValue(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // The value is written before the volatile flag is set true, so a thread that
                    // sees the flag true also sees the value.
                    value = initializer.get();
                    initialized = true;
                    // Dropping the supplier lets whatever it captured be collected; it is never
                    // called again, because initialized is already true.
                    initializer = null;
                }
            }
        }
        return value;
    }
}
