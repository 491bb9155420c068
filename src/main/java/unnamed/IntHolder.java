/*
 * Holds a single int written under id 1. Unlike most types here its no-arg constructor is public,
 * and it leaves value at 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntHolder extends dxd {
    public static final Parcelable.Creator<IntHolder> CREATOR = new ParcelCreator(14);
    public int value;

    public IntHolder() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntHolder)) {
            return false;
        }
        IntHolder intHolder = (IntHolder) obj;
        if (a.s(this.value, intHolder.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = dxr.beginObjectHeader(parcel);
        dxr.writeInt(parcel, 1, this.value);
        dxr.finishObjectHeader(parcel, beginHeader);
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
