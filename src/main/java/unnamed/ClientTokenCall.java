/*
 * Immutable pairing of a dispatcher and the request it carries, both set at construction.
 */
package unnamed;

/** A queued Wallet API call that fetches a Wallet client token; the dispatcher it was queued on runs it. */
public class ClientTokenCall {
    public final ApiDispatcher dispatcher;
    public final ClientTokenRequest request;

    public ClientTokenCall(ApiDispatcher dispatcher, ClientTokenRequest request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }
}
