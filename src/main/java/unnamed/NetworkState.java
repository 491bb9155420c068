package unnamed;

/** The connection state of a network, sent over the network manager channel by code. */
public class NetworkState {
    public Object code;
    public static NetworkState[] values() {
        return null;
    }
}
