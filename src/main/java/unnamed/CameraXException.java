/*
 * Checked exception carrying an int error code next to the usual message and optional cause.
 */
package unnamed;

/** A failure of a camera or file operation, with an error code and an optional cause. */
public final class CameraXException extends Exception {
    public final int code;

    public CameraXException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
