/*
 * Pairs the name of a logged plugin call with a status that stays null until the outcome is
 * assigned.
 */
package unnamed;

/** A logged plugin call; its status is set once the call's outcome is known. */
public final class CallEvent {
    public final String method;
    public CallStatus status;

    public CallEvent(String method) {
        this.method = method;
    }
}
