/*
 * Wraps one int and writes it as field 1 of a framed Parcel object; ParcelCreator type 3 rebuilds
 * it, leaving 0 when field 1 is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntAmount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntAmount> CREATOR = new ParcelCreator(3);
    public int amount;

    private IntAmount() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof IntAmount) {
            IntAmount that = (IntAmount)other;
            // Equality, like hashCode, depends only on amount, so two instances holding the same
            // int are interchangeable as map keys.
            return EnumUtil.equal(this.amount, that.amount);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.amount};
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, this.amount);
        ParcelWriter.finishObject(dest, start);
    }

    public IntAmount(int amount) {
        this.amount = amount;
    }
}
