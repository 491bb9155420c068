/*
 * Pairs a PendingCleanup with a RequestHolder; both are fixed at construction and exposed as
 * public fields.
 */
package unnamed;

/** Syncs the program list: the cleanup of a stale program file and the loader that reloads it. */
public final class ProgramSyncer {
    public final PendingCleanup pendingCleanup;
    public final RequestHolder loader;

    public ProgramSyncer(PendingCleanup pendingCleanup, RequestHolder loader) {
        this.pendingCleanup = pendingCleanup;
        this.loader = loader;
    }
}
