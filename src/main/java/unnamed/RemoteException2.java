/*
 * An unchecked exception, so callers need not declare or catch it.
 */
package unnamed;

/** An error reported by the remote side of a call. */
public class RemoteException2 extends RuntimeException {
    public RemoteException2(String message) {
        super(message);
    }
}
