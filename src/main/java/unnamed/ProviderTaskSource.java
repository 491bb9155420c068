/*
 * Immutable holder of the qzz provider that tasks of type T are taken from.
 */
package unnamed;

/** Source of tasks of type {@code T}, each taken from the provider. */
public final class ProviderTaskSource<T> {
    public final qzz provider;

    public ProviderTaskSource(qzz provider) {
        this.provider = provider;
    }
}
