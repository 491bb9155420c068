/*
 * Shared ProviderFactory of type 3; its get() builds defaults with the enabled state on.
 */
package unnamed;

public final class ProviderHolderThree {
    public static final ProviderFactory FACTORY = new ProviderFactory(3);
}
