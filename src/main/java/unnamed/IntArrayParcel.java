/*
 * Wraps an int array for a Parcel as tagged field 1, comparing and hashing it by content rather
 * than by array identity.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.Arrays;

public final class IntArrayParcel extends gxj {
    public static final Parcelable.Creator<IntArrayParcel> CREATOR = new IndexedParcelCreator(19);
    public int[] a;

    private IntArrayParcel() {
    }

    public IntArrayParcel(int[] values) {
        this.a = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayParcel)) {
            return false;
        }
        // Arrays.equals compares element by element, so {1, 2} equals another distinct {1, 2}
        // array, and two null arrays are equal.
        return Arrays.equals(this.a, ((IntArrayParcel) obj).a);
    }

    @Override
    public final int hashCode() {
        // Hashing the content hash keeps hashCode consistent with the element-wise equals above.
        return Objects.hash(new Object[]{Integer.valueOf(Arrays.hashCode(this.a))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginWrite = ParcelHelper.beginWrite(parcel, 20293);
        ParcelHelper.writeIntArray(parcel, 1, this.a);
        ParcelHelper.finishWrite(parcel, beginWrite);
    }
}
