/*
 * Holds one static helper that writes a callback's binder into a Parcel, and its private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Binder helpers for hand-written service calls. */
public final class fyl {
    private fyl() {}

    /** Writes the binder of a callback interface into the call's parcel (null writes a null binder). */
    public static void e(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
