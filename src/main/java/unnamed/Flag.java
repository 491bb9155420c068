/*
 * Resolves a named flag's value from an explicit argument, a supplier or a default, depending on
 * the calling thread. A non-null argument is returned as is; with no ClientInfoHelper instance the
 * default is used. On the main thread only a previously stored refreshed value is read. Each
 * worker-thread call reruns every registered flag's supplier, stores each result, then returns
 * this flag's own supplier value.
 */
package unnamed;

import java.util.List;

public final class Flag {
    private volatile Object cachedValue = null;
    private volatile Object refreshedValue = null;
    public final String name;
    private final Object defaultValue;
    private final ValueSupplier supplier;

    public Flag(final String str, final Object obj, final ValueSupplier supplier) {
        this.name = str;
        this.defaultValue = obj;
        this.supplier = supplier;
    }

    public final Object getValue(Object obj) {
        if (obj == null) {
            if (ClientInfoHelper.instance != null) {
                if (ThreadUtil.isMainThread()) {
                    // the main thread only reads values refreshed on a worker thread
                    obj = refreshedValue;
                    if (obj != null) {
                        return obj;
                    }
                } else {
                    try {
                        // A SecurityException ends the whole loop, so flags not yet reached keep
                        // their earlier refreshed value.
                        for (Flag flag : (List<Flag>) FlagRegistry.flags) {
                            Object value = null;
                            if (ThreadUtil.isMainThread()) throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");

                            try {
                                ValueSupplier supplier = flag.supplier;
                                if (supplier != null) value = supplier.get();
                            } catch (IllegalStateException e) {
                                // a supplier that fails leaves no refreshed value
                            }

                            // A missing or failing supplier stores null, which later main-thread
                            // reads treat as absent.
                            flag.refreshedValue = value;
                        }
                    } catch (SecurityException ignored) {
                        // ignore if flags cannot be accessed due to security issues
                    }

                    ValueSupplier supplier = this.supplier;
                    if (supplier != null) {
                        try {
                            // A null from the supplier is returned as null, not replaced by the
                            // default.
                            return supplier.get();
                        } catch (SecurityException | IllegalStateException ignored) {
                            // ignore to return default value
                        }
                    }

                    boolean enabled = ClientInfoHelper.instance.enabled;
                }
            }
            return defaultValue;
        }
        return obj;
    }
}
