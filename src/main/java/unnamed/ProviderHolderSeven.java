/*
 * Shared ProviderFactory of type 7; its get() builds with canRemove set true.
 */
package unnamed;

public final class ProviderHolderSeven {
    public static final ProviderFactory FACTORY = new ProviderFactory(7);
}
