/*
 * Binder stub for sign-out replies: each incoming transaction is read as one Status and turned
 * into either a success or an error on the listener given at construction.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.Collections;

/** Receives the status of a sign-out request and reports it to a {@link ResultListener}. */
public final class SignOutCallbacks extends InterfaceStub implements IInterface {
    private final ResultListener listener;

    public SignOutCallbacks(ResultListener listener) {
        super(SignOutCallbacks.class.getName());
        this.listener = listener;
    }

    @Override
    protected boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        // Every transaction code is handled alike and true is always returned. Only a non-null
        // status whose e() holds counts as success, reported as an empty list. A null status goes
        // to onError, with the message ending in "null".
        if (status != null && status.e()) {
            listener.onSuccess(Collections.emptyList());
        } else {
            listener.onError(new IllegalStateException("sign-out failed: " + status));
        }
        return true;
    }
}
