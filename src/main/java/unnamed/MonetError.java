/*
 * Unchecked exception with a string error code beside its message; the code is final and set at
 * construction.
 */
package unnamed;

/** Error reported to the Monet (wallet) Dart side: an error code and a message. */
public class MonetError extends RuntimeException {
    public final String code;

    public MonetError(String code, String message) {
        super(message);
        this.code = code;
    }
}
