/*
 * A checked exception that keeps a numeric error code alongside its message.
 */
package unnamed;

/** Play services are not available but the user can fix that (install, update or enable them). */
public class RepairableException extends Exception {
    public final int errorCode;

    public RepairableException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
