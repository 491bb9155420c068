package unnamed;

/**
 * The file was not scanned successfully by MediaScanner.
 */
public final class MediaScanException extends RuntimeException {

    /**
     * The path as passed in; it is also part of the message.
     */
    public final String path;

    public MediaScanException(String path) {
        super("Error scanning " + path);
        this.path = path;
    }
}
