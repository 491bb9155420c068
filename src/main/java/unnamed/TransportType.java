package unnamed;

/** The transport type type. */
public class TransportType {
    public Object code;
    public static TransportType[] values() {
        return null;
    }
}
