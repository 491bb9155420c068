/*
 * Immutable holder for one flags object, passed around as a unit.
 */
package unnamed;

/** The flags in effect for an operation. */
public final class FlagContext {
    public final Object flags;

    public FlagContext(Object flags) {
        this.flags = flags;
    }
}
