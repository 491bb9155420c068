/*
 * A Parcelable creator for MessengerCompat. It reads one strong binder from the parcel and wraps
 * it, or returns null when the parcel holds a null binder. newArray only allocates the typed array
 * the framework asks for.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.iid.MessengerCompat;

/** Reads a {@link MessengerCompat} back from the binder its writeToParcel writes. */
public final class MessengerCompatCreator implements Parcelable.Creator<MessengerCompat> {
    @Override
    public MessengerCompat createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        // A null binder gives null rather than a messenger, so callers must handle a null result.
        return binder != null ? new MessengerCompat(binder) : null;
    }

    @Override
    public MessengerCompat[] newArray(int size) {
        return new MessengerCompat[size];
    }
}
