/*
 * Each constant carries a fixed code, WIFI 0 through UNKNOWN 5. Each code equals the constant's
 * declaration position, counted from zero.
 */
package unnamed;

/** The transport of a network, sent over the network manager channel as its code. */
public enum TransportType {
    WIFI(0),
    CELLULAR(1),
    ETHERNET(2),
    BLUETOOTH(3),
    VPN(4),
    UNKNOWN(5);

    public final int code;

    TransportType(int code) {
        this.code = code;
    }
}
