/*
 * An unchecked exception with no message or cause, for resume states that cannot occur.
 */
package unnamed;

/** Thrown when a coroutine is resumed in a state it cannot be in. */
public class mku extends RuntimeException {
    public mku() {
    }
}
