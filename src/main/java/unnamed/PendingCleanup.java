/*
 * Pairs a cleanup's target with its file's URI as two final references; neither is checked for
 * null.
 */
package unnamed;

/** A file cleanup waiting to run: the store and the file's URI. */
public final class PendingCleanup {
    public final Object target;
    public final Object uri;

    public PendingCleanup(Object target, Object uri) {
        this.target = target;
        this.uri = uri;
    }
}
