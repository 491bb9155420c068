/*
 * Binder stub that decodes just one incoming transaction itself: code 2 is unpacked into a Status
 * and a CardListResponse and routed to onStatusWithResult, while every other code goes to Binder's
 * default handling. asBinder returns the object itself, so it crosses processes as its own
 * interface.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

/**
 * Binder callback handed to the pay service. Every callback does nothing by default; each
 * subclass overrides the one its call answers with.
 */
public abstract class StatusCallbackBase extends Binder implements IInterface {
    /** The transaction of {@link #onStatusWithResult}: a status, then the result. */
    public static final int ON_STATUS_WITH_RESULT = 2;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != ON_STATUS_WITH_RESULT) {
            // Binder's own onTransact handles its standard codes and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }
        // The Status is read before the response, matching the order the sender writes them;
        // reading in another order would misread the parcel.
        Status status = ParcelHelper.readTypedObject(data, Status.CREATOR);
        onStatusWithResult(status, CardListResponse.CREATOR.createFromParcel(data));
        // Returning true marks the transaction handled; nothing is written to reply.
        return true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** A call finished with only a status. */
    public void onStatus(Status status) {
    }

    /** Same kind of answer as {@link #onStatus}, sent by calls that confirm an action. */
    public void onStatusOnly(Status status) {
    }

    /** A delete call finished. */
    public void onDeleteStatus(Status status) {
    }

    /** A call finished with a status and a result. */
    public void onStatusWithResult(Status status, ResultInfo resultInfo) {
    }

    /** A credential retrieval finished. */
    public void onCredentialResponse(Status status, RetrieveInAppPaymentCredentialResponse response) {
    }

    /** A record call finished with a status and its response. */
    public void onRecordResult(Status status, RecordResponse recordResponse) {
    }
}
