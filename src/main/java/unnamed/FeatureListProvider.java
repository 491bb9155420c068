/*
 * Extends ModuleScope with getScopes, which returns the Feature array that a client asks for.
 */
package unnamed;

/** Supplies the API features (scopes) a client asks for. */
public interface FeatureListProvider extends ModuleScope {
    Feature[] getScopes();
}
