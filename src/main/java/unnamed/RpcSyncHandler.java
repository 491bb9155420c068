/*
 * Public holder of an event logger, nhc callbacks and an sgf value, all filled in from outside.
 */
package unnamed;

/** Handles sync RPCs of the notification backend. Its fields are injected by the notification component. */
public final class RpcSyncHandler {
    public EventLogger eventLogger;
    /** Callbacks by RPC kind. */
    public nhc callbacks;
    public sgf backgroundContext;
}
