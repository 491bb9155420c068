/*
 * Holds the source the interruption filter state is read from, fixed at construction, plus one
 * logger shared by all instances of the class.
 */
package unnamed;

/** Reads the do-not-disturb (interruption filter) state for notification scoring. */
public class InterruptionFilterStateImpl {
    public static final Logger2 logger = Logger2.forClass(
            "com/google/android/libraries/notifications/plugins/quality/state/impl/InterruptionFilterStateImpl");

    /** Where the current filter is read from. */
    public final SignalSource filterSource;

    public InterruptionFilterStateImpl(SignalSource filterSource) {
        this.filterSource = filterSource;
    }
}
