/*
 * Parcelable pair of strings, written and read in the same order (first, then second), so a parcel
 * round trip keeps each value in its place.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable implements Parcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelableCreator(1);

    public final String firstValue;
    public final String secondValue;

    /**
     * The first string must be non-null, since getClass throws NullPointerException on null; the
     * second may be null.
     */
    public StringPairParcelable(Parcel parcel) {
        String firstValue = parcel.readString();
        firstValue.getClass();
        this.firstValue = firstValue;
        this.secondValue = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.firstValue);
        parcel.writeString(this.secondValue);
    }
}
