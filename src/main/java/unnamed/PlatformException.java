/*
 * An unchecked error that carries a code, a message and a details object for a platform call to
 * report back to Dart.
 */
package unnamed;

/** An error a platform call reports to Dart, with a code and details. */
public class PlatformException extends RuntimeException {
    public final String code;
    public final Object details;

    public PlatformException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
