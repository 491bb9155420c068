/*
 * Shared ProviderFactory of type 5; its get() builds with mode set to 3.
 */
package unnamed;

public final class ProviderHolderFive {
    public static final ProviderFactory FACTORY = new ProviderFactory(5);
}
