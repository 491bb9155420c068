/*
 * Immutable pair of update function and on/off flag; builder() starts with no function and updates
 * off.
 */
package unnamed;

/** The camera-update configuration: the function that applies updates and whether they are on. */
public final class CameraUpdates {
    public final CameraUpdateFunction updateFunction;
    public final boolean enabled;

    public CameraUpdates(CameraUpdateFunction updateFunction, boolean enabled) {
        this.updateFunction = updateFunction;
        this.enabled = enabled;
    }

    public static CameraUpdatesBuilder builder() {
        return new CameraUpdatesBuilder();
    }
}
