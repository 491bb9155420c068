/*
 * Binder stub with one transaction: onTransact unpacks a Message and passes it to send, which
 * stamps the caller's uid and queues the message on the handler.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local side of {@link IMessengerCompat}: messages sent to this binder are posted to the
 * handler, with the caller's uid in arg2 (where MessengerCompat.getMessageUid reads it below API
 * 21).
 */
public final class HandlerMessengerCompatStub extends Binder implements IMessengerCompat {
    private final Handler handler;

    public HandlerMessengerCompatStub(Handler handler) {
        this.handler = handler;
        // attachInterface lets a queryLocalInterface call for DESCRIPTOR in the same process get
        // this object directly.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void send(Message message) {
        // Overwrites any arg2 the sender set; a direct in-process call to send gets this process's
        // own uid.
        message.arg2 = Binder.getCallingUid();
        handler.sendMessage(message);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != TRANSACTION_SEND) {
            return super.onTransact(code, data, reply, flags);
        }
        // Rejects a parcel whose interface token is not DESCRIPTOR.
        data.enforceInterface(DESCRIPTOR);
        // A leading 0 means the sender wrote a null message, which is ignored; any other int means
        // a Message follows.
        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
        if (message != null) {
            send(message);
        }
        // Returns true for a handled transaction and writes nothing to reply.
        return true;
    }
}
