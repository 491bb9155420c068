/*
 * Holds the one log tag string shared by network state logging; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/** The log tag of the network state code. */
public final class NetworkLogs {
    public static final String tag = "NetworkState";

    private NetworkLogs() {}
}
