/*
 * Parcelable holding an id, two longs, an active flag and a count, written as fields 2 to 6 in
 * constructor order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedEntry> CREATOR = new CreatorFactory(10);
    final String id;
    final long timestamp;
    final boolean active;
    final int count;
    final long expiry;

    public TimedEntry(String id, long timestamp, boolean active, int count, long expiry) {
        this.id = id;
        this.timestamp = timestamp;
        this.active = active;
        this.count = count;
        this.expiry = expiry;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelHelper.beginObjectHeader(dest, 20293);
        // The ids start at 2, so 1 is never written, and fields 3 and 6 are written whole with
        // writeLong.
        ParcelHelper.writeString(dest, 2, this.id);
        ParcelHelper.writeLong(dest, 3, this.timestamp);
        ParcelHelper.writeBoolean(dest, 4, this.active);
        ParcelHelper.writeInt(dest, 5, this.count);
        ParcelHelper.writeLong(dest, 6, this.expiry);
        ParcelHelper.finishObjectHeader(dest, pos);
    }
}
