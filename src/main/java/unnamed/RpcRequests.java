/*
 * Entry point that hands out a new request builder on each call.
 */
package unnamed;

/** Starts building an autocomplete lookup request. */
public final class RpcRequests {
    private RpcRequests() {}

    public static RpcRequestBuilder create() {
        return new RpcRequestBuilder();
    }
}
