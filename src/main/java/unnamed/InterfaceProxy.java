/*
 * Client-side base for binder interfaces. A subclass gets a parcel from obtainRequestParcel, which
 * already carries the interface token, writes its arguments, then hands the parcel to one of three
 * transact methods, and each of them recycles it. transactForResult returns the reply for the
 * caller to read and recycle, while transactVoid and transactOneway recycle everything themselves.
 * Exceptions reach the caller unchanged through rethrow.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
    public final IBinder binder;
    private final String descriptor;

    protected InterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The token lets the remote stub check in enforceInterface that the call targets this
        // interface.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transactForResult(int code, Parcel parcel) throws RemoteException {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, obtain, 0);
                // readException rethrows any exception the remote side wrote into the reply, so a
                // returned reply holds only result data.
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void transactVoid(int code, Parcel parcel) throws RemoteException {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void transactOneway(int code, Parcel parcel) throws RemoteException {
        try {
            try {
                // Flag 1 makes the call one-way: there is no reply parcel, and transact returns
                // without waiting for the remote side to run it.
                this.binder.transact(code, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, including a checked RemoteException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
