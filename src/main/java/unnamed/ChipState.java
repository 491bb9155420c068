/*
 * Mutable counterpart of ChipHolder that only same-package code can create. Its label is fixed,
 * and each toModel call snapshots the current flags into a fresh ChipHolder.
 */
package unnamed;

/** A chip being changed; {@link #toModel()} gives the changed value. */
public final class ChipState {
    private final String label;
    private boolean enabled;
    private boolean selected;

    ChipState(String label, boolean enabled, boolean selected) {
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ChipHolder toModel() {
        return new ChipHolder(label, enabled, selected);
    }
}
