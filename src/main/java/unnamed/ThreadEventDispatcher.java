/*
 * Single-method interface that takes an event request builder to be dispatched.
 */
package unnamed;

/** Sends a thread event request (such as a dismissal) to the notification library's event handling. */
public interface ThreadEventDispatcher {
    void dispatch(EventRequestBuilder request);
}
