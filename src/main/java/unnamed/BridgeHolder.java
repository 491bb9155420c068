package unnamed;

/** Holds the JavaScript bridge of a microapp web view and the callback it reports to. */
public class BridgeHolder {
    public Object callback;
    public Object bridge;
    private final byte[] byteValue;
    public BridgeHolder(byte[] byteValue) {
        this.byteValue = byteValue;
    }
}
