/*
 * Immutable holder of a microapp's id, which the plugin host passes to AllowedFeaturesManager.
 */
package unnamed;

/** The microapp a shell shows: its id. */
public final class MicroappInfo {
    public final String id;

    public MicroappInfo(String id) {
        this.id = id;
    }
}
