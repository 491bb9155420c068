/*
 * Records how a call ended and keeps only the first status it is given.
 */
package unnamed;

/**
 * A call of the timed dispatch: {@link #b} names what it waits for; {@link #l} ends it with a
 * status (a deadline that passed, for one).
 */
public class rtl {
    public Object b;
    /** The status the call was ended with, or null while it runs. */
    public CallStatus endStatus;
    /** Whether the end was reported to the call's listener. */
    public boolean reported;

    /** Ends the call with {@code status}; {@code report} tells its listener. A call ends once. */
    public synchronized void l(CallStatus status, boolean report) {
        // Later calls return without changing anything, so the first status and its report flag
        // stay; synchronized makes the check and both writes one step across threads.
        if (endStatus != null) {
            return;
        }
        endStatus = status;
        reported = report;
    }
}
