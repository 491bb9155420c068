/*
 * Holds three public fields set from outside: an event logger and the nhc and sgf values. It has
 * no behavior of its own.
 */
package unnamed;

/** Handles the results of notification backend RPCs. Its fields are injected by the notification component. */
public final class RpcResultHandler {
    public EventLogger eventLogger;
    /** Callbacks by RPC kind. */
    public nhc callbacks;
    public sgf backgroundContext;
}
