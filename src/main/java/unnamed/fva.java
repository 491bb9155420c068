/*
 * Wraps a byte array, keeping the very reference it is given rather than a copy.
 */
package unnamed;

/** A Lottie composition source backed by bytes. */
public class fva {
    private final byte[] byteValue;
    public fva(byte[] byteValue) {
        this.byteValue = byteValue;
    }
}
