package unnamed;

/** The transport of a network (Wi-Fi, cellular...), sent over the network manager channel by code. */
public class TransportType {
    public Object code;
    public static TransportType[] values() {
        return null;
    }
}
