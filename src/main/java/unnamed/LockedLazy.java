/*
 * Computes a value once through a supplier, under the instance's monitor, and keeps it.
 */
package unnamed;

/** A value computed by its supplier on first use, under a lock, and kept. */
public final class LockedLazy implements LazyValue {
    private java.util.function.Supplier<?> supplier;
    private Object value;

    public LockedLazy(java.util.function.Supplier<?> supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized Object getValue() {
        // The supplier is cleared only after get returns, so a throwing supplier is retried on the
        // next call, while a null result is still cached. Because the method is synchronized,
        // concurrent first calls run the supplier once.
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
