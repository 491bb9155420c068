/*
 * The two default methods call each other, so an implementation must override at least one of
 * them; overriding neither makes any call recurse until a StackOverflowError.
 */
package unnamed;

import android.os.RemoteException;
/**
 * A call to run on a connected Play services client; it completes the given completion.
 * Implementations override either {@link #accept} or {@link #onCallback}; each defaults to the
 * other.
 */
public interface ResultConsumer {
    default void accept(Object client, Object completion) throws RemoteException {
        onCallback(client, completion);
    }

    /** Same as {@link #accept}. */
    default void onCallback(Object client, Object completion) throws RemoteException {
        accept(client, completion);
    }
}
