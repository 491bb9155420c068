/*
 * A static factory that returns a new EventRequestBuilder on every call.
 */
package unnamed;

/** Starts thread event requests. */
public final class EventRequests {
    private EventRequests() {}

    public static EventRequestBuilder getBuilder() {
        return new EventRequestBuilder();
    }
}
