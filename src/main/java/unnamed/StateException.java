/*
 * Unchecked exception carrying an int code in a public field and in the message; for example, code
 * 3 gives "Invalid state: 3".
 */
package unnamed;

/** Thrown when an operation finds its component in a state it cannot work in; the code says which. */
public final class StateException extends RuntimeException {
    public final int code;

    public StateException(int code) {
        super("Invalid state: " + code);
        this.code = code;
    }
}
