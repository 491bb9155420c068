package unnamed;

/** The network state type. */
public class NetworkState {
    public Object code;
    public static NetworkState[] values() {
        return null;
    }
}
