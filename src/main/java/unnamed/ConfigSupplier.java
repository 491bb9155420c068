/*
 * A functional interface, so a lambda returning a ProviderConfig can implement it.
 */
package unnamed;

/** Supplies a provider configuration when asked. */
public interface ConfigSupplier {
    ProviderConfig build();
}
