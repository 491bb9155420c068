/*
 * Static helper that wraps a fixed value in an anonymous ValueSupplier whose get returns that same
 * object every time, null included.
 */
package unnamed;

/** Wraps fixed values as suppliers. */
public final class ProviderWrappers {
    private ProviderWrappers() {}

    /** A supplier that always yields {@code value}. */
    public static ValueSupplier wrap(Object value) {
        return new ValueSupplier() {
            @Override
            public Object get() {
                return value;
            }
        };
    }
}
