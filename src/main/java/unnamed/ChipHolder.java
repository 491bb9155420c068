/*
 * An immutable chip value. getChip copies it into a mutable ChipState, and ChipState.toModel turns
 * edits into a new ChipHolder, leaving this one unchanged.
 */
package unnamed;

/** One chip of a chips panel as a value: its label and whether it is enabled and selected. */
public final class ChipHolder {
    public final String label;
    public final boolean enabled;
    public final boolean selected;

    public ChipHolder(String label, boolean enabled, boolean selected) {
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
    }

    /** A chip to change, starting from this one. */
    public ChipState getChip() {
        return new ChipState(label, enabled, selected);
    }
}
