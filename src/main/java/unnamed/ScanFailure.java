/*
 * Checked exception whose message puts a fixed prefix before the scan error text, which is also
 * kept in a public field.
 */
package unnamed;

/** Thrown when the media scanner could not index a saved file; {@link #scanError} describes why. */
public final class ScanFailure extends Exception {
    public final String scanError;

    public ScanFailure(String scanError) {
        super("Media scan failed: " + scanError);
        this.scanError = scanError;
    }
}
