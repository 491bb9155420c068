/*
 * Parcelable pair of strings written under ids 2 and 3 in one object header, the same layout that
 * Label and NameValue use.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPair> CREATOR = new CreatorFactory(15);
    final String first;
    final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel write, int flags) {
        // The begin position must reach finishObjectHeader after both writes.
        int subBegPos = ParcelHelper.beginObjectHeader(write, 20293);
        ParcelHelper.writeString(write, 2, this.first);
        ParcelHelper.writeString(write, 3, this.second);
        ParcelHelper.finishObjectHeader(write, subBegPos);
    }
}
