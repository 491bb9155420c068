/*
 * Checked exception carrying the availability error code both in its message and in the public
 * errorCode field.
 */
package unnamed;

/** Play services are not available on the device. */
public class ServicesException extends Exception {
    public final int errorCode;

    public ServicesException(int errorCode) {
        super("Play services is missing or unusable: " + errorCode);
        this.errorCode = errorCode;
    }
}
