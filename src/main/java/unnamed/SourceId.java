/*
 * Wraps a source's type enum in an immutable holder, set once at construction.
 */
package unnamed;

/** Identifies a contact source by its type. */
public final class SourceId {
    public final Enum<?> type;

    public SourceId(Enum<?> type) {
        this.type = type;
    }
}
