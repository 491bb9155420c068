/*
 * Binder proxy for the creator interface whose descriptor is passed to InterfaceProxy;
 * obtainParcel and transact expose the base class's request parcel and round trip.
 */
package unnamed;

import android.os.RemoteException;
import android.os.IBinder;
import android.os.Parcel;

/** Client proxy of the barcode scanner creator of the barcode module (call 1 creates a scanner). */
public final class BarcodeScannerCreatorProxy extends InterfaceProxy {

    public BarcodeScannerCreatorProxy(IBinder binder) {
        // The descriptor must match the remote side's interface token, because it is written into
        // every request parcel.
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    /** A request parcel with the interface token written. */
    public Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    /** Sends {@code data} as call {@code code} and returns the reply parcel. */
    public Parcel transact(int code, Parcel data) throws RemoteException {
        return transactForResult(code, data);
    }
}
