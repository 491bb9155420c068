/*
 * Unchecked exception that carries a string code next to its message.
 */
package unnamed;

/** An integrity token call's failure as Dart receives it: its code and message. */
public final class IntegrityTokenException extends RuntimeException {
    public final String code;

    public IntegrityTokenException(String code, String message) {
        super(message);
        this.code = code;
    }
}
