/*
 * Binder proxy for one barcode scanner: initialize and release send the fixed calls 1 and 2 with a
 * request holding only the token, and transact lets callers send other calls, such as 4, with
 * their own parcel.
 */
package unnamed;

import android.os.RemoteException;
import android.os.IBinder;
import android.os.Parcel;

/** Client proxy of a barcode scanner of the barcode module: 1 initializes it, 2 releases it, 4 scans a frame. */
public final class BarcodeScannerProxy extends InterfaceProxy implements ScannerHandle {

    public BarcodeScannerProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }

    /** A request parcel with the interface token written. */
    public Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    /** Sends {@code data} as call {@code code} and returns the reply parcel. */
    public Parcel transact(int code, Parcel data) throws RemoteException {
        return transactForResult(code, data);
    }

    /** Prepares the scanner's models. */
    public void initialize() throws RemoteException {
        // transactVoid is used because no reply data is read.
        transactVoid(1, obtainParcel());
    }

    /** Frees the scanner's resources. */
    public void release() throws RemoteException {
        // Call 2 carries no arguments beyond the interface token.
        transactVoid(2, obtainParcel());
    }
}
