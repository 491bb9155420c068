/*
 * Checked exception with a message and an optional cause, so callers must declare or catch it, and
 * the cause keeps the underlying failure.
 */
package unnamed;

/**
 * Thrown when the barcode scanner of the Play services module could not be initialized. A module
 * that fails to load ({@link ModuleLoadingException}, {@link ModuleLoadException}) is one such
 * failure, so the scanner's callers catch them under this name.
 */
public class ScannerInitException extends Exception {
    public ScannerInitException(String message) {
        super(message);
    }

    public ScannerInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
