/*
 * Shared ProviderFactory of type 4, building a URL sanitizer with both options on.
 */
package unnamed;

public final class ProviderHolderFour {
    public static final ProviderFactory FACTORY = new ProviderFactory(4);
}
