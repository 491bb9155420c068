/*
 * All three names end at startTime, whose default is 0. An implementer overrides startTime alone
 * and the aliases follow it; one that overrides nothing reports 0.
 */
package unnamed;

/**
 * Marks an activity's own component wrapper. Views that need a fragment may not be attached to
 * it directly. It tells when the activity was created (elapsed realtime, milliseconds); a screen
 * implements the name its code uses.
 */
public interface ActivityLifecycleProvider {
    default long startTime() {
        return 0L;
    }

    /** Same as {@link #startTime()}. */
    default long creationTimeMillis() {
        return startTime();
    }

    /** Same as {@link #startTime()}. */
    default long creationElapsedRealtime() {
        return startTime();
    }
}
