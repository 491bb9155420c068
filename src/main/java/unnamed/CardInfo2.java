/*
 * Parcelable holder of a label, a Measurement and a deprecated TimeRange, written as one framed
 * object with each field under its own id (2, 3 and 5).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardInfo2 extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CardInfo2> CREATOR = new ParcelCreator(18);
    @Deprecated
    TimeRange range;
    Measurement measure;
    String label;

    CardInfo2() {
    }

    /** Same as the no-argument constructor; the argument is ignored. */
    public CardInfo2(int unused) {
    }

    public CardInfo2(String label, Measurement measure, TimeRange range) {
        this.label = label;
        this.measure = measure;
        this.range = range;
    }

    @Override
    public final void writeToParcel(Parcel write, int flags) {
        // The returned position is handed to finishObjectHeader after the last field, so every
        // field write must sit between these two calls.
        int subBegPos = ParcelHelper.beginObjectHeader(write, 20293);
        ParcelHelper.writeString(write, 2, this.label);
        ParcelHelper.writeParcelable(write, 3, this.measure, flags);
        ParcelHelper.writeParcelable(write, 5, this.range, flags);
        ParcelHelper.finishObjectHeader(write, subBegPos);
    }
}
