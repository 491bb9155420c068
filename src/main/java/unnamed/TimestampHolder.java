/*
 * Wraps one long and writes it as field 1 of a safe parcel, the layout that SafeParcelCreator(15)
 * reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A timestamp, read as a safe parcelable by SafeParcelCreator type 15 (field ids: timestamp 1);
 * as a {@link ResultHolder} it also carries the result a chained step hands to the next.
 */
public final class TimestampHolder extends ResultHolder<Object> implements Parcelable {
    public static final Parcelable.Creator<TimestampHolder> CREATOR = new SafeParcelCreator(15);

    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field write must come between beginWriting and finishWriting, and finishWriting
        // takes the start position that beginWriting returned.
        int start = ParcelWriter.beginWriting(parcel);
        ParcelWriter.writeLong(parcel, 1, this.timestamp);
        ParcelWriter.finishWriting(parcel, start);
    }
}
