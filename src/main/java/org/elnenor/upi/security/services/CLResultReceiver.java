/*
 * Carries one result Bundle from the credential component back to the app that asked for it. The
 * component calls sendCredential on the proxy, which writes the interface token, a presence flag
 * and the Bundle. The caller's Stub checks the token, rebuilds the Bundle and runs its own
 * sendCredential.
 */
package org.elnenor.upi.security.services;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback that the calling app hands to CLRemoteService.getCredential: the credential component
 * sends the result bundle back through it, across processes when the caller lives in another app.
 * Written by hand in the shape of an AIDL interface: {@link Stub} is the caller's side,
 * {@link Stub#asInterface} gives the component a proxy for it.
 */
public interface CLResultReceiver extends IInterface {
    String DESCRIPTOR = "org.elnenor.upi.security.services.CLResultReceiver";

    /** Delivers the result: "credBlocks" on success, or "error" with a code. */
    void sendCredential(Bundle result) throws RemoteException;

    abstract class Stub extends Binder implements CLResultReceiver {
        /**
         * This is the only transaction code; Proxy and onTransact must use the same value.
         */
        static final int TRANSACTION_sendCredential = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Lets asInterface return this object directly when the binder is used in its own
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local receiver when the binder lives in this process, else a proxy for it. */
        public static CLResultReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof CLResultReceiver) {
                return (CLResultReceiver) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // The descriptor query is answered without a token check, because that request carries
            // no token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_sendCredential) {
                data.enforceInterface(DESCRIPTOR);
                // Flag 1 means a Bundle follows, and 0 means the proxy was handed null, which
                // reaches sendCredential as null.
                Bundle result = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                sendCredential(result);
                // The header is written only when a reply parcel exists, so a null reply is
                // tolerated.
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static final class Proxy implements CLResultReceiver {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendCredential(Bundle result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes the call wait until the app's sendCredential has returned;
                    // readException then rethrows any exception the reply carries.
                    remote.transact(TRANSACTION_sendCredential, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
