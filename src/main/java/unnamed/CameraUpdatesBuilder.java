/*
 * Collects the update function, set directly on its public field, and the enabled flag; build
 * copies both into a new CameraUpdates.
 */
package unnamed;

/** Builds the camera-update configuration: the update function and whether updates are on. */
public final class CameraUpdatesBuilder {
    public CameraUpdateFunction updateFunction;
    private boolean enabled;

    public CameraUpdatesBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public CameraUpdates build() {
        return new CameraUpdates(updateFunction, enabled);
    }
}
