/*
 * Checked exception for a failed Play services call, optionally keeping the underlying cause for
 * the stack trace.
 */
package unnamed;

/** A call to a Play services API failed. */
public class ServiceCallException extends Exception {
    public ServiceCallException(String message) {
        super(message);
    }

    public ServiceCallException(String message, Throwable cause) {
        super(message, cause);
    }
}
