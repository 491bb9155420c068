/*
 * Memoizes one value per provider. d wraps a source unless it is already an lkx, and a resolves it
 * under double-checked locking and then drops the source reference. UNSET marks the empty state,
 * so a null result is cached too and the source is asked only once.
 */
package unnamed;

/**
 * A scoped provider: asks its source once (double-checked) and then returns the same instance.
 * The source is an {@link mkp} factory, a {@link ValueSupplier} or a {@link java.util.function.Supplier}.
 */
public final class lkx implements llc {
    private static final Object UNSET = new Object();
    private volatile Object source;
    private volatile Object instance = UNSET;

    private lkx(Object source) {
        this.source = source;
    }

    /** A scoped provider over {@code source}; scoped providers are returned as they are. */
    public static llc d(Object source) {
        if (source instanceof lkx) {
            return (lkx) source;
        }
        if (source == null) {
            throw new NullPointerException("source");
        }
        return new lkx(source);
    }

    @Override
    public Object a() {
        Object result = instance;
        if (result == UNSET) {
            // The volatile read before the lock keeps the already-resolved path free of locking.
            // The second read inside the lock catches a thread that resolved the value first.
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    Object from = source;
                    result = from instanceof mkp
                            ? ((mkp) from).a()
                            : from instanceof ValueSupplier
                                    ? ((ValueSupplier) from).get()
                                    : ((java.util.function.Supplier<?>) from).get();
                    instance = result;
                    // The source is cleared only after instance is written, so later calls never
                    // reach it and it can be released.
                    source = null;
                }
            }
        }
        return result;
    }
}
