/*
 * Binder stub for the pay service's lookup reply. Each incoming transaction is unpacked into a
 * status and a details bundle, which go to AccountsClientImpl.handleResult with the runner.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.common.api.Status;

/** Receives the status and details bundle of a pay-service lookup call and completes its runner. */
public final class PlaceDetailsCallback extends InterfaceStub implements IInterface {
    private final AsyncRunner runner;

    public PlaceDetailsCallback(AsyncRunner runner) {
        super(PlaceDetailsCallback.class.getName());
        this.runner = runner;
    }

    @Override
    protected boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        // The values are read in the sender's order, status first, and enforceNoDataAvail then
        // checks that nothing is left over. Every transaction code is treated the same way and
        // reported as handled.
        Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
        Bundle result = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        AccountsClientImpl.handleResult(status, result, runner);
        return true;
    }
}
