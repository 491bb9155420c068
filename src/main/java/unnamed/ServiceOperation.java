/*
 * Implementations may throw RemoteException from the binder call made through the client.
 */
package unnamed;

/** One call to a Play services client; the outcome goes to the task source. */
public interface ServiceOperation {
    void execute(Object client, Object taskSource) throws android.os.RemoteException;
}
