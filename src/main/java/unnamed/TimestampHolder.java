package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable time in milliseconds (field 1 of its safe-parcel block); 0 means unset. */
/* Read back by SafeParcelCreator case 15. */
public class TimestampHolder implements Parcelable {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(timestamp);
    }
}
