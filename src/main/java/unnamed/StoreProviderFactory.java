/*
 * Narrows InstanceProvider's get to return a StoreProvider through a covariant override.
 */
package unnamed;

/** Provides the store provider to the injection graph. */
public interface StoreProviderFactory extends InstanceProvider {
    @Override
    StoreProvider get();
}
