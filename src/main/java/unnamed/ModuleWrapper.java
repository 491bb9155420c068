/*
 * Wraps one CameraUpdateAdapter, fixed at construction, as the object ModuleRegistry stores.
 */
package unnamed;

/** The module the application registers in {@link ModuleRegistry}: the slot of its component. */
public final class ModuleWrapper {
    public final CameraUpdateAdapter slot;

    public ModuleWrapper(CameraUpdateAdapter slot) {
        this.slot = slot;
    }
}
