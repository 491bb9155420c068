/*
 * Carries a pair of int bounds and writes them into a Parcel as fields 1 and 2, with minValue
 * first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntRange extends AbstractSafeParcelable {

    final int minValue;
    final int maxValue;

    /**
     * The bounds are stored exactly as given, with no check that minValue is at most maxValue.
     */
    public IntRange(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int v = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.minValue);
        ParcelWriter.writeInt(dest, 2, this.maxValue);
        ParcelWriter.finishVariableData(dest, v);
    }

    public static final Parcelable.Creator<IntRange> CREATOR = new ParcelableCreatorFactory(7);
}
