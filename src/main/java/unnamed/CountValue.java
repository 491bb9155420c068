/*
 * Wraps one int count as a parcelable value. equals and hashCode depend on the count alone, and
 * writeToParcel stores it under field id 1, which the creator built with 3 reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CountValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CountValue> CREATOR = new SafeParcelCreator(3);
    public int count;

    private CountValue() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountValue)) {
            return false;
        }
        // Both counts are boxed and compared by value, so CountValue(7) equals any other
        // CountValue(7).
        return ObjectUtils.equal(Integer.valueOf(this.count), Integer.valueOf(((CountValue) obj).count));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.count)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginWriting = ParcelWriter.beginWriting(parcel);
        ParcelWriter.writeInt(parcel, 1, this.count);
        ParcelWriter.finishWriting(parcel, beginWriting);
    }

    public CountValue(int count) {
        this.count = count;
    }
}
