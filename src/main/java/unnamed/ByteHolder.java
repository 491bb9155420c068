package unnamed;

/** The byte holder type. */
public class ByteHolder {
    private final byte[] byteValue;
    public ByteHolder(byte[] byteValue) {
        this.byteValue = byteValue;
    }
}
