/*
 * Hands out a fresh Operation on each begin call, and each track call on an Operation builds a new
 * ProgressTracker; no state is shared between calls.
 */
package unnamed;

/** Starts the progress tracking of requests that come without a tracker. */
public final class Sentinel {

    /** Begins a new tracked operation. */
    public Operation begin() {
        return new Operation();
    }

    /** A started operation. */
    public static final class Operation {
        public ProgressTracker track() {
            return new ProgressTracker();
        }
    }
}
