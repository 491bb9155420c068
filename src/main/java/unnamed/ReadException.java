/*
 * Unchecked; one constructor keeps an IndexOutOfBoundsException as the cause, the other carries
 * neither cause nor message.
 */
package unnamed;

/** Thrown when stored data cannot be read. */
public class ReadException extends RuntimeException {
    public ReadException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super(indexOutOfBoundsException);
    }
    public ReadException() {
    }
}
