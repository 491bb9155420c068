/*
 * Wraps one int and writes it as field 1 of a framed Parcel object; ParcelCreator type 2 rebuilds
 * it, leaving 0 when field 1 is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntValue> CREATOR = new ParcelCreator(2);
    public int value;

    private IntValue() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof IntValue) {
            IntValue that = (IntValue)other;
            // Equality, like hashCode, depends only on value, so two instances holding the same
            // int are interchangeable as map keys.
            return EnumUtil.equal(this.value, that.value);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.value};
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, this.value);
        ParcelWriter.finishObject(dest, start);
    }

    public IntValue(int value) {
        this.value = value;
    }
}
