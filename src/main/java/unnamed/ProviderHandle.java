/*
 * Immutable holder of a single untyped provider, stored as given.
 */
package unnamed;

/** Holds a provider. */
public final class ProviderHandle {
    public final Object provider;

    public ProviderHandle(Object provider) {
        this.provider = provider;
    }
}
