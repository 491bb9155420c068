/*
 * Immutable pair of start and end objects; neither is checked or ordered.
 */
package unnamed;

/** The window of a contacts sync: where it starts and where it ends. */
public final class SyncWindow {
    public final Object start;
    public final Object end;

    public SyncWindow(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
