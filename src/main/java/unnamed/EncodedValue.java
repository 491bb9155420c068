package unnamed;

/** A value in encoded form. */
public final class EncodedValue {
    public final byte[] data;

    /**
     * Keeps the caller's array itself, so later changes to it show here.
     */
    public EncodedValue(byte[] data) {
        this.data = data;
    }
}
