/*
 * One call sends an event and returns a future of the server's answer.
 */
package unnamed;

/** Sends a client event to the server with request options. */
public interface RpcChannel {
    ListenableFuture send(ClientEvent event, RequestOptions options);
}
