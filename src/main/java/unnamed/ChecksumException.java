/*
 * Unchecked and carrying no message or cause, so callers need not declare it.
 */
package unnamed;

/** Thrown when stored data fails its checksum. */
public class ChecksumException extends RuntimeException {
    public ChecksumException() {
    }
}
