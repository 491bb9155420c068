/*
 * Carries three public fields assigned from outside: an event logger, callbacks of type nhc and an
 * sgf value. No logic here.
 */
package unnamed;

/** Handles retries of failed notification backend RPCs. Its fields are injected by the notification component. */
public final class RpcRetryHandler {
    public EventLogger eventLogger;
    /** Callbacks by RPC kind. */
    public nhc callbacks;
    public sgf backgroundContext;
}
