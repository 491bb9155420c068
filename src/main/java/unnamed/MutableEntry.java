/*
 * Wraps a details record that is set once and returned as the same reference.
 */
package unnamed;

/** A changeable copy of a group or summary record of a result, with its details. */
public final class MutableEntry {
    private final DetailsProto details;

    public MutableEntry(DetailsProto details) {
        this.details = details;
    }

    public DetailsProto getDetails() {
        return details;
    }
}
