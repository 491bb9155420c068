package unnamed;

/** Hands the requests, events and payloads of a flow to their listeners. */
public interface FlowDispatcher {
    /** Sets the dispatcher up on first use; later calls do nothing. */
    void ensureInitialized();

    /** A request whose value is not set yet. */
    void handleUnset(Request request, Listener listener);

    /** A request whose value is set. */
    void handleSet(Request request, Listener listener);

    /** An event under its name. */
    void dispatchEvent(Event event, String name);

    /** A payload without a value: only its name is known. */
    void handleByName(String name, Listener listener);

    /** A payload with its value. */
    void handlePayload(FlowPayload payload, Listener listener);
}
