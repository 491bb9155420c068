/*
 * Immutable duration in seconds; the shared DEFAULT_INSTANCE holds zero.
 */
package unnamed;

/** The countdown of a timed progress item: how long it runs, in seconds. */
public final class ProgressTimer {
    public static final ProgressTimer DEFAULT_INSTANCE = new ProgressTimer(0);

    public final long durationSeconds;

    public ProgressTimer(long durationSeconds) {
        this.durationSeconds = durationSeconds;
    }
}
