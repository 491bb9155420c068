/*
 * Encodes binder call arguments in the AIDL layout. writeParcelable and readTyped form a matched
 * pair: the presence int must be read before the creator runs, or the creator would take it as its
 * first field. Binders and interfaces both travel as strong binders, and checkFullyRead confirms
 * that the receiver read every argument.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * AIDL parcel encoding of the hand-written binder stubs: a nullable parcelable is a presence int
 * then its fields, a binder or interface is a strong binder.
 */
public final class ParcelUtil {
    private ParcelUtil() {}

    /** Writes 0 for null, else 1 and the parcelable. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeTyped(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    /** Reads what {@link #writeParcelable} wrote. */
    public static Parcelable readTyped(Parcel parcel, Parcelable.Creator creator) {
        // The creator's result is cast to Parcelable, so a creator of another type fails here with
        // ClassCastException.
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes the binder of a binder or binder interface; null is written as a null binder. */
    public static void writeBinder(Parcel parcel, Object value) {
        // Null takes this branch too, and casting null is allowed, so null is written as a null
        // binder.
        if (value == null || value instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) value);
        } else if (value instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        } else {
            // Any other type fails, and the message names its class.
            throw new IllegalArgumentException("not a binder: " + value.getClass().getName());
        }
    }

    /** Fails when the call data has bytes left after its arguments were read. */
    public static void checkFullyRead(Parcel parcel) {
        int left = parcel.dataAvail();
        // Any positive count means data was left after the arguments, e.g. an argument the
        // receiver never read.
        if (left > 0) {
            throw new BadParcelableException("Bytes left unread in the parcel: " + left);
        }
    }
}
