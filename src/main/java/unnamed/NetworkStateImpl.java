package unnamed;

/** The network state impl type. */
public class NetworkStateImpl {
    public static Object logger;
    public Object context;
}
