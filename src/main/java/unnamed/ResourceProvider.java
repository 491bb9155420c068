/*
 * A callback with three outcomes: two carry an RpcStatus, one a Throwable.
 */
package unnamed;

/** Receives the outcome of a resource request: a status when it is accepted or completed, or an error. */
public interface ResourceProvider {
    void acceptStatus(RpcStatus status);

    void completeStatus(RpcStatus status);

    void onError(Throwable t);
}
