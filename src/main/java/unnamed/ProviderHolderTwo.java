/*
 * Shared ProviderFactory of type 2, whose get() returns a new OptionalValueSupplier.
 */
package unnamed;

public final class ProviderHolderTwo {
    public static final ProviderFactory FACTORY = new ProviderFactory(2);
}
