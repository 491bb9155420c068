/*
 * Parcels a location callback request in the field-numbered layout that the dxr and ParcelHelper
 * calls write. Only the kind, as field 1, and the callback's binder, as field 3, are written.
 * listenerKey, otherCallback and pendingIntent are stored but never put into the parcel.
 */
package unnamed;

import android.os.Parcel;

/**
 * How the location service answers a request: the kind of callback, and the callback binder that
 * gets the answer ({@link CallbackStub}); the other slots (a listener key and two other callback
 * kinds) are unused by the callers, which pass null.
 */
public final class CallbackInfo extends dxd {
    final int kind;
    final Object listenerKey;
    final CallbackStub callback;
    final Object otherCallback;
    final Object pendingIntent;

    public CallbackInfo(int kind, Object listenerKey, CallbackStub callback, Object otherCallback, Object pendingIntent) {
        this.kind = kind;
        this.listenerKey = listenerKey;
        this.callback = callback;
        this.otherCallback = otherCallback;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed back to finishObjectHeader at the end, so the
        // nested field-3 header must be finished before the outer one.
        int start = dxr.beginObjectHeader(parcel);
        dxr.writeInt(parcel, 1, kind);
        // With a null callback, field 3 is left out of the parcel entirely rather than written as
        // an empty binder.
        if (callback != null) {
            int field = ParcelHelper.beginObjectHeader(parcel, 3);
            parcel.writeStrongBinder(callback.asBinder());
            ParcelHelper.finishObjectHeader(parcel, field);
        }
        dxr.finishObjectHeader(parcel, start);
    }
}
