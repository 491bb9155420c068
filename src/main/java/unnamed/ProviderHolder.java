/*
 * Shared ProviderFactory of type 0, whose get() returns a new CameraUpdateAdapter.
 */
package unnamed;

public final class ProviderHolder {
    public static final ProviderFactory FACTORY = new ProviderFactory(0);
}
