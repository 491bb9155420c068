/*
 * A mutable holder whose three public fields stay null until assigned.
 */
package unnamed;

/** Cleans up after notification backend RPCs. Its fields are injected by the notification component. */
public final class RpcCleanupHandler {
    public EventLogger eventLogger;
    /** Callbacks by RPC kind. */
    public nhc callbacks;
    public sgf backgroundContext;
}
