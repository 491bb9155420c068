/*
 * Wraps a failing status code in an unchecked exception.
 */
package unnamed;

/** Thrown when the config backend cannot be reached (status 3); carries the failing status code. */
public class NetworkException extends RuntimeException {
    public final int status;

    public NetworkException(int status) {
        // Status 3 gives the message "Network failure, status 3".
        super("Network failure, status " + status);
        this.status = status;
    }

    /** The failure code of the network stack; here the backend status. */
    public int getCronetInternalErrorCode() {
        return status;
    }
}
