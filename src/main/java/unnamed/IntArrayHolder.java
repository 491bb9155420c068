/*
 * Holds one int array, writes it with writeIntArray under id 1, and compares and hashes it by
 * contents. Two holders whose arrays are different objects with equal elements are therefore
 * equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntArrayHolder extends dxd {
    public static final Parcelable.Creator<IntArrayHolder> CREATOR = new ParcelCreator(9);
    public int[] values;

    private IntArrayHolder() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayHolder)) {
            return false;
        }
        IntArrayHolder intArrayHolder = (IntArrayHolder) obj;
        if (Arrays.equals(this.values, intArrayHolder.values)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.values))});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = dxr.beginObjectHeader(parcel);
        dxr.writeIntArray(parcel, 1, this.values);
        dxr.finishObjectHeader(parcel, beginHeader);
    }

    public IntArrayHolder(int[] values) {
        this.values = values;
    }
}
