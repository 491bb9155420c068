/*
 * Unchecked wrapper that lets element I/O failures pass through methods that declare no
 * IOException.
 */
package unnamed;

/** Thrown when reading or writing a parsed element fails on I/O. */
public class ElementIoException extends RuntimeException {

    public ElementIoException(Throwable cause) {
        super(cause);
    }
}
