/*
 * Keeps the byte array passed to its constructor in a private final field.
 */
package unnamed;

/** A string content source backed by bytes. */
public class hcr {
    private final byte[] byteValue;
    public hcr(byte[] byteValue) {
        this.byteValue = byteValue;
    }
}
