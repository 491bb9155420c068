/*
 * Three public, externally assigned fields: an event logger, nhc callbacks and an sgf value. It
 * adds no behavior.
 */
package unnamed;

/** Handles the results of notification backend task RPCs. Its fields are injected by the notification component. */
public final class RpcTaskHandler {
    public EventLogger eventLogger;
    /** Callbacks by RPC kind. */
    public nhc callbacks;
    public sgf backgroundContext;
}
