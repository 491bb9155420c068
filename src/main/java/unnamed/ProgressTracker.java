/*
 * Tracker linked to its parent, which is null for a root. child and fork both return a new tracker
 * whose parent is this one, so the chain always leads back to the root.
 */
package unnamed;

/** Tracks the progress of a request; sub-steps get child trackers nested under their parent. */
public class ProgressTracker {
    public final ProgressTracker parent;

    public ProgressTracker() {
        this(null);
    }

    public ProgressTracker(ProgressTracker parent) {
        this.parent = parent;
    }

    /** A tracker for a step of this request. */
    public ProgressTracker child() {
        return new ProgressTracker(this);
    }

    /** A tracker for work that runs alongside this request and is nested under it. */
    public ProgressTracker fork() {
        return new ProgressTracker(this);
    }
}
