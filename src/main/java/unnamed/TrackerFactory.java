/*
 * One shared instance is made when the class loads. create returns a new ProgressTracker on every
 * call, never a cached one.
 */
package unnamed;

/** Makes the progress trackers of searches that do not bring their own. */
public final class TrackerFactory {
    private static final TrackerFactory DEFAULT = new TrackerFactory();

    /** The shared factory. */
    public TrackerFactory getDefault() {
        return DEFAULT;
    }

    /** A new top-level progress tracker. */
    public ProgressTracker create() {
        return new ProgressTracker();
    }
}
