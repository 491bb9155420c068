/*
 * An immutable value that records one flag, fixed at construction and read back through isMarked.
 */
package unnamed;

/** What the lookup knows about a person field: whether it is marked. */
public final class FieldMetadata {
    private final boolean marked;

    public FieldMetadata(boolean marked) {
        this.marked = marked;
    }

    public boolean isMarked() {
        return marked;
    }
}
