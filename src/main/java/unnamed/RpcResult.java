/*
 * Immutable holder of one call status; instances come only from the static factory.
 */
package unnamed;

/** The result of a remote call: its status. */
public final class RpcResult {
    public final RpcStatus status;

    private RpcResult(RpcStatus status) {
        this.status = status;
    }

    public static RpcResult of(RpcStatus status) {
        return new RpcResult(status);
    }
}
