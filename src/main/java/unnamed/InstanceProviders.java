/*
 * Turns a fixed instance into a ValueSupplier by delegating to ProviderWrappers.wrap. The private
 * constructor prevents instances of this class.
 */
package unnamed;

/** Suppliers of fixed instances; see {@link ProviderWrappers}. */
public final class InstanceProviders {
    private InstanceProviders() {}

    /** A supplier that always yields {@code instance}. */
    public static ValueSupplier of(Object instance) {
        return ProviderWrappers.wrap(instance);
    }
}
