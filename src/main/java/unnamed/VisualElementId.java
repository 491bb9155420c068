/*
 * Immutable wrapper of one int id; equals is not overridden, so two instances are compared by
 * reference.
 */
package unnamed;

/** The id of a logged visual element (see {@link VisualElementIds}). */
public final class VisualElementId {
    public final int id;

    public VisualElementId(int id) {
        this.id = id;
    }
}
