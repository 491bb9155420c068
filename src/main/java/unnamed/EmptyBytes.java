package unnamed;

/** A pair of byte arrays that may be empty. */
public class EmptyBytes {
    private final byte[] byteValue;
    private final byte[] byteValue1;
    /**
     * Keeps both arrays by reference without copying, so later writes to the caller's arrays show
     * here.
     */
    public EmptyBytes(byte[] byteValue, byte[] byteValue1) {
        this.byteValue = byteValue;
        this.byteValue1 = byteValue1;
    }
}
