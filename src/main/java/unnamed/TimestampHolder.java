package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

/** A safe parcelable read by SafeParcelCreator type 15 (field ids: timestamp 1). */
public final class TimestampHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimestampHolder> CREATOR = new SafeParcelCreator(15);

    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginWriting(parcel);
        ParcelWriter.writeLong(parcel, 1, this.timestamp);
        ParcelWriter.finishWriting(parcel, start);
    }
}
