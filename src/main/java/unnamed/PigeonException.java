/*
 * An unchecked error that carries an error code, a message and a details object for a pigeon host
 * method to report back to Dart.
 */
package unnamed;

/** An error a pigeon host method reports to Dart, with a code and details. */
public class PigeonException extends RuntimeException {
    public final String code;
    public final Object details;

    public PigeonException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
