/*
 * Keeps one record of finished stages per logger. The flags are volatile, so a stage marked done
 * on one thread is seen by readers on other threads.
 */
package unnamed;

/** Logs the progress of a lookup; {@link #state} records which stages are done. */
public final class LookupLogger {

    /** The stages of a lookup that have finished. */
    public static final class State {
        public volatile boolean primaryDone;
        public volatile boolean secondaryDone;
    }

    private final State state = new State();

    /**
     * Returns the same mutable record on every call, and callers set its flags directly.
     */
    public State state() {
        return state;
    }
}
