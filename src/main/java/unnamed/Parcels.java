/*
 * Writes and reads booleans the way AIDL does in a plain parcel, as one int each.
 */
package unnamed;

import android.os.Parcel;

/** Plain AIDL parcel values (no safe-parcel headers). */
public final class Parcels {
    private Parcels() {}

    /** A boolean as AIDL writes it: one int, 1 for true and 0 for false. */
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /** A boolean written by {@link #writeBoolean}. */
    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, not only 1.
        return parcel.readInt() != 0;
    }
}
