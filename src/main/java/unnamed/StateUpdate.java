package unnamed;

/** A server-state update received in a response, to be applied after the client fetched state. */
public class StateUpdate {
}
