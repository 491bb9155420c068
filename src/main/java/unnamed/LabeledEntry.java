/*
 * Holds two strings, an int and a third string, compares and hashes all four, and writes them to a
 * Parcel as fields 1 to 4 in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LabeledEntry extends dxd {
    public String key;
    public String value;
    public int index;
    public String note;

    /**
     * Being private, this constructor can only be called from inside the class, and it leaves
     * index at 0 and the strings null.
     */
    private LabeledEntry() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof LabeledEntry) {
            LabeledEntry other = (LabeledEntry) o;
            return a.s(this.key, other.key) && a.s(this.value, other.value) && a.s(this.index, other.index) && a.s(this.note, other.note);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are public and mutable, so changing one after the entry is put in a
        // hash-based collection changes its hash and can break lookups.
        return Arrays.hashCode(new Object[]{this.key, this.value, Integer.valueOf(this.index), this.note});
    }

    public static final Parcelable.Creator<LabeledEntry> CREATOR = new EntryCreator(0);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = dxr.beginObjectHeader(parcel);
        dxr.writeString(parcel, 1, this.key);
        dxr.writeString(parcel, 2, this.value);
        dxr.writeInt(parcel, 3, this.index);
        dxr.writeString(parcel, 4, this.note);
        dxr.finishObjectHeader(parcel, start);
    }

    public LabeledEntry(String key, String value, int index, String note) {
        this.key = key;
        this.value = value;
        this.index = index;
        this.note = note;
    }
}
