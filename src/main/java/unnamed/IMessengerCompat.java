package unnamed;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

/**
 * Binder interface "com.google.android.gms.iid.IMessengerCompat" that MessengerCompat uses below
 * API 21 to deliver a message to the process that handed out the binder.
 */
public interface IMessengerCompat extends IInterface {
    /** Interface descriptor the binder is looked up and checked under. */
    String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";
    /** Transaction code of {@link #send}. */
    int TRANSACTION_SEND = 1;

    /** Delivers {@code message} one way. */
    void send(Message message) throws RemoteException;
}
