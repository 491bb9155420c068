/*
 * Shared ProviderFactory of type 6; its get() builds a rate-limited result with memberType 3.
 */
package unnamed;

public final class ProviderHolderSix {
    public static final ProviderFactory FACTORY = new ProviderFactory(6);
}
