/*
 * The message reports only how many characters the input has, not the input itself. A null input
 * throws NullPointerException.
 */
package unnamed;

/** A phone number input with more digits than a national number can have. */
public final class NumberTooLongException extends IllegalArgumentException {
    public NumberTooLongException(String input, Throwable cause) {
        super("Phone number too long: " + input.length() + " characters", cause);
    }
}
