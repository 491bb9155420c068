package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a nullable parcelable of a binder reply; see {@link ParcelUtil#readTyped}. */
public final class ParcelReader {
    private ParcelReader() {}

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return ParcelUtil.readTyped(parcel, creator);
    }
}
