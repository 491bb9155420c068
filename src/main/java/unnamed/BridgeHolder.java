package unnamed;

/** The bridge holder type. */
public class BridgeHolder {
    public Object callback;
    public Object bridge;
    private final byte[] byteValue;
    public BridgeHolder(byte[] byteValue) {
        this.byteValue = byteValue;
    }
}
