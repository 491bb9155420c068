package unnamed;

/** The security type type. */
public class SecurityType {
    public Object code;
    public static SecurityType[] values() {
        return null;
    }
}
