/*
 * Binder base for GMS reply callbacks that returns itself as its own IInterface binder and gives
 * every reply kind a method with an empty body. A subclass overrides only the replies it expects.
 * Any other reply the service sends lands in an empty method and is dropped without error.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.pay.ProtoSafeParcelable;

/**
 * Base of the binder callbacks of the GMS service clients: each reply kind has a method here that
 * does nothing, and a subclass overrides the replies it expects.
 */
public abstract class ResultCallbackBase extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The empty bodies mean that a reply with no override does nothing rather than fail.
     */
    public void onStatus(Status status) {}

    public void onCompleted() {}

    public void onEmptyResult() {}

    public void onBooleanResult(Status status, boolean result) {}

    public void onBytes(Status status, byte[] bytes) {}

    public void onDataHolder(Status status, DataHolder dataHolder) {}

    public void onPayloadResult(Status status, ProtoSafeParcelable parcelable) {}

    public void onAddressResult(Status status, AddressResult address) {}

    public void onTokenResult(Status status, TokenResult tokenResult) {}
}
