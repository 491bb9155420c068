package unnamed;

/** Thrown when the barcode scanner of the Play services module could not be initialized. */
public final class ScannerInitException extends Exception {
    public ScannerInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
