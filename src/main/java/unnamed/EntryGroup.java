/*
 * Groups an array of LabeledEntry with a title, compares the array element by element, and writes
 * it to a Parcel as a typed array followed by the title string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class EntryGroup extends dxd {
    public LabeledEntry[] entries;
    public String title;

    private EntryGroup() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof EntryGroup) {
            EntryGroup other = (EntryGroup) o;
            // Arrays.equals calls LabeledEntry.equals on each pair, so both arrays must match in
            // length and order, and two null arrays count as equal.
            return Arrays.equals(this.entries, other.entries) && a.s(this.title, other.title);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.entries)), this.title});
    }

    public static final Parcelable.Creator<EntryGroup> CREATOR = new EntryCreator(1);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = dxr.beginObjectHeader(parcel);
        dxr.writeTypedArray(parcel, 1, this.entries, flags);
        dxr.writeString(parcel, 2, this.title);
        dxr.finishObjectHeader(parcel, start);
    }

    public EntryGroup(LabeledEntry[] entries, String title) {
        // The array reference is stored as given, so later changes to the caller's array show up
        // in equals, hashCode and the written Parcel.
        this.entries = entries;
        this.title = title;
    }
}
