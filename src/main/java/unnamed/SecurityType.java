package unnamed;

/** The security type of a Wi-Fi network, sent over the network manager channel by code. */
public class SecurityType {
    public Object code;
    public static SecurityType[] values() {
        return null;
    }
}
