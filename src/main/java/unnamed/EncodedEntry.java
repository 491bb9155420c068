package unnamed;

/** An entry encoded for storage: its timestamp, bytes and kind. */
public class EncodedEntry {
    private final long value;
    private final byte[] byteValue;
    private final int value2;
    /**
     * Stores the values as given and keeps the array by reference; every field is private and the
     * class has no getters.
     */
    public EncodedEntry(long value, byte[] byteValue, int value2) {
        this.value = value;
        this.byteValue = byteValue;
        this.value2 = value2;
    }
}
