package unnamed;

/** The secure payload entry type. */
public class SecurePayloadEntry {
    public int type;
    public String value;
}
