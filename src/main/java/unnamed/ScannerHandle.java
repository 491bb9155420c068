package unnamed;

/** A handle to a running barcode scanner. */
public interface ScannerHandle {}
