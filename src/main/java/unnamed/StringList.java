/*
 * Wraps a string array, compares it by content and writes it to a Parcel as a single string-array
 * field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StringList extends dxd {
    public String[] values;

    private StringList() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof StringList) {
            StringList other = (StringList) o;
            // Two StringLists with null arrays are equal; otherwise the arrays must match in
            // length, in order and in each string's equals.
            return Arrays.equals(this.values, other.values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The array hash is wrapped once more, so {"a"} gives 31 + 97 = 128 inside and 31 + 128 =
        // 159 overall, while a null array gives 31.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.values))});
    }

    public static final Parcelable.Creator<StringList> CREATOR = new ParcelCreator(15);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = dxr.beginObjectHeader(parcel);
        dxr.writeStringArray(parcel, 1, this.values);
        dxr.finishObjectHeader(parcel, start);
    }

    public StringList(String[] values) {
        this.values = values;
    }
}
