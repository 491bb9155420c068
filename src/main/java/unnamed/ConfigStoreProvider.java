/*
 * A single-method interface; its one method yields a ServiceComponent.
 */
package unnamed;

/** Provides the configuration store. */
public interface ConfigStoreProvider {
    ServiceComponent a();
}
