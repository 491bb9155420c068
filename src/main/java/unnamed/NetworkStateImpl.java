package unnamed;

/** Reads the network state for notification scoring. */
public class NetworkStateImpl {
    public static Object logger;
    public Object context;
}
