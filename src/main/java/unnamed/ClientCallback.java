/*
 * The binder stub for the one-way call's reply. Any incoming transaction, whatever its code, is
 * read as a single Status and handed to AccountsClientImpl.handleResult together with the runner,
 * with a null result value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/** Receives the status of a one-way client call and completes its runner. */
public final class ClientCallback extends InterfaceStub implements IInterface {
    private final AsyncRunner runner;

    public ClientCallback(AsyncRunner runner) {
        super(ClientCallback.class.getName());
        this.runner = runner;
    }

    @Override
    protected boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        AccountsClientImpl.handleResult(status, null, runner);
        // Returning true reports the transaction as handled, whatever its code.
        return true;
    }
}
