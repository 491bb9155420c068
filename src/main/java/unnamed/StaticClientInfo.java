package unnamed;

/** The static client info type. */
public class StaticClientInfo {
    private final ClientInfo clientInfo;
    public StaticClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }
}
