/*
 * Unchecked failure with a fixed message; no cause or detail can be attached.
 */
package unnamed;

/** Thrown when a required value is missing. */
public class MissingValueException extends RuntimeException {

    public MissingValueException() {
        super("Required value is missing");
    }
}
