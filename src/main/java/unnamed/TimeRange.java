/*
 * Parcelable span of two longs, with start under id 2 and end under id 3; Coupon and
 * WalletObjectCreator read it through TimeRange.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRange extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TimeRange> CREATOR = new ParcelCreator(20);
    /** The empty range (start and end 0). */
    public static final TimeRange DEFAULT = new TimeRange();
    /**
     * Not final, so changing DEFAULT's fields would alter the range that every holder of DEFAULT
     * sees.
     */
    long end;
    long start;

    TimeRange() {
    }

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void writeToParcel(Parcel subWriteBuf, int header) {
        int subBegPos = ParcelHelper.beginObjectHeader(subWriteBuf, 20293);
        ParcelHelper.writeLong(subWriteBuf, 2, start);
        ParcelHelper.writeLong(subWriteBuf, 3, this.end);
        ParcelHelper.finishObjectHeader(subWriteBuf, subBegPos);
    }
}
