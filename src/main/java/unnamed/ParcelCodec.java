/*
 * Static pass-throughs to ParcelUtil that write binders as strong binders and parcelables behind a
 * presence int, so ParcelUtil and ParcelReader can read back what these write.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** AIDL parcel encoding under the name the location callbacks use; see {@link ParcelUtil}. */
public final class ParcelCodec {
    private ParcelCodec() {}

    public static void writeBinder(Parcel parcel, Object binder) {
        ParcelUtil.writeBinder(parcel, binder);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelUtil.writeParcelable(parcel, value);
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return ParcelUtil.readTyped(parcel, creator);
    }
}
