package unnamed;

/** One typed entry of a secure payments payload, as the purchase manager intent carries it. */
public class SecurePayloadEntry {
    public final int type;
    public final String value;

    public SecurePayloadEntry(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
