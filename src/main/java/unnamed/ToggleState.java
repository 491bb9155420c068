/*
 * Immutable holder of one on/off flag.
 */
package unnamed;

/** Whether a toggle is on. */
public final class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
