/*
 * A one-method interface that hands a Registry to its callers.
 */
package unnamed;

/** Supplies the registry. */
public interface RegistrySupplier {
    Registry registry();
}
