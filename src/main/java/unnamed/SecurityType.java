/*
 * Wi-Fi security kinds with explicit codes, so reordering the constants leaves each code
 * unchanged.
 */
package unnamed;

/** The security of a Wi-Fi network, sent over the network manager channel as its code. */
public enum SecurityType {
    OPEN(0),
    WEP(1),
    WPA(2),
    WPA2(3),
    WPA3(4),
    UNKNOWN(5);

    public final int code;

    SecurityType(int code) {
        this.code = code;
    }
}
