/*
 * Unchecked exception with no message; the mutable status field starts at 0.
 */
package unnamed;

/** Thrown when stored data cannot be read or written. */
public class StorageException extends RuntimeException {
    public StorageException() {
    }

    public int status;
}
