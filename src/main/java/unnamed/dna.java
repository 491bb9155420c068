/*
 * Makes one raw binder call to the accounts service for package a. It writes the interface token
 * and the package name, then reads a result bundle. The bundle's Error string, mapped through dox,
 * yields either true or an exception from dnc.i, which receives context b.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.io.IOException;

/**
 * Service-connection callback that asks the Google accounts service for access on behalf of one
 * package, used when the Play services client path is not available.
 */
public final class dna {
    /** Interface the accounts service's binder answers to (this project's own name). */
    static final String DESCRIPTOR = dna.class.getName();
    /** Transaction that requests access to the device's Google accounts, the service's first. */
    static final int REQUEST_ACCOUNTS_ACCESS = IBinder.FIRST_CALL_TRANSACTION;

    public final String a;
    public final Context b;

    public dna(String packageName, Context context) {
        this.a = packageName;
        this.b = context;
    }

    /**
     * Sends the access request for package {@link #a} on the connected service and answers true
     * when the reply names no error; any other reply is thrown by {@link dnc#i}.
     */
    public Object a(IBinder service) throws IOException, dmw, AuthException {
        // A null binder is what dnc's connection hands over when the service connected without
        // one.
        if (service == null) {
            throw new IOException("The accounts service gave no binder");
        }
        Bundle result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(a);
            // Flag 0 makes this a blocking two-way call, so reply is filled when transact returns.
            service.transact(REQUEST_ACCOUNTS_ACCESS, data, reply, 0);
            // Rethrows an exception the service wrote into the reply. Such exceptions are
            // unchecked and pass straight through, since only RemoteException is caught here.
            reply.readException();
            result = reply.readBundle(getClass().getClassLoader());
        } catch (RemoteException e) {
            throw new IOException("The accounts service call failed", e);
        } finally {
            // Both parcels are recycled on every path; the bundle was read out before this, so it
            // is still usable.
            data.recycle();
            reply.recycle();
        }
        if (result == null) {
            throw new IOException("The accounts service answered nothing");
        }
        String error = result.getString("Error");
        if (dox.SUCCESS.equals(dox.a(error))) {
            return true;
        }
        dnc.i(b, "requestGoogleAccountsAccess", error,
                (Intent) result.getParcelable("userRecoveryIntent"),
                (PendingIntent) result.getParcelable("userRecoveryPendingIntent"));
        // dnc.i always throws, so this line is never reached; it only ends the method for the
        // compiler.
        throw new dmw("Invalid state. Shouldn't happen");
    }
}
