/*
 * An unchecked argument exception whose message contains the rejected input, with the cause kept
 * for the caller.
 */
package unnamed;

/** A phone number input that holds something other than digits. */
public final class NonDigitNumberException extends IllegalArgumentException {
    public NonDigitNumberException(String input, Throwable cause) {
        super("Phone number holds a non-digit: " + input, cause);
    }
}
