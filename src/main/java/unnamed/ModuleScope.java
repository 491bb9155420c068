/*
 * Implementations report the Feature array that ModuleManager's availability check and install
 * take as scopes.
 */
package unnamed;

/**
 * An optional Play services module (API) whose availability is checked or installed; it names
 * the features it needs. Same role as {@code FeatureListProvider}, which should extend it.
 */
public interface ModuleScope {
    Feature[] getScopes();
}
