/*
 * Immutable value that ties a thread id to its preference state and its numeric source. The
 * constructor sets all three fields once.
 */
package unnamed;

/** One notification preference of an account: the thread it is for, its state and its source. */
public class PreferenceEntry {
    public final ThreadId threadId;
    public final PreferenceState state;
    /** Where the preference was set, 1 to 6 (1 when unknown). */
    public final int source;

    public PreferenceEntry(ThreadId threadId, PreferenceState state, int source) {
        this.threadId = threadId;
        this.state = state;
        this.source = source;
    }
}
