package unnamed;

/** The client token call type. */
public class ClientTokenCall {
    private final ApiDispatcher apiDispatcher;
    private final ClientTokenRequest clientTokenRequest;
    public ClientTokenCall(ApiDispatcher apiDispatcher, ClientTokenRequest clientTokenRequest) {
        this.apiDispatcher = apiDispatcher;
        this.clientTokenRequest = clientTokenRequest;
    }
}
