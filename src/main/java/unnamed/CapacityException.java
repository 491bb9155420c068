/*
 * Unchecked exception without a message, signalling a full buffer.
 */
package unnamed;

/** Thrown when a buffer is full. */
public class CapacityException extends RuntimeException {
    public CapacityException() {
    }
}
