/*
 * Pairs a picker mode with the most items the request may pick, both fixed at construction.
 */
package unnamed;

/** A pick request: the picker mode and how many items may be picked. */
public final class PickerRecord {
    public final PickerMode mode;
    public final int limit;

    public PickerRecord(PickerMode mode, int limit) {
        this.mode = mode;
        this.limit = limit;
    }
}
