/*
 * Pairs a byte array with a long timestamp, parceled as fields 1 and 2. Two instances are equal
 * only when their bytes and timestamps both match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimedPayload extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<TimedPayload> CREATOR = new EntryCreator(12);
    public byte[] bytes = null;

    public long timestamp = 0L;

    private TimedPayload() {}

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof TimedPayload)) {
            TimedPayload other = (TimedPayload)o;
            // Arrays.equals compares content, so separately allocated arrays with the same bytes
            // still match.
            return (Arrays.equals(this.bytes, other.bytes)) && (EnumUtil.equal(this.timestamp, other.timestamp));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Long's hash folds its high and low 32 bits together, and an empty array hashes to 1. So
        // empty bytes with timestamp 0 give 31*(31+1) + 0 = 992.
        return Arrays.hashCode(new Object[] { Integer.valueOf(Arrays.hashCode(this.bytes)), Long.valueOf(this.timestamp) });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeByteArray(parcel, 1, this.bytes);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public TimedPayload(byte[] bytes, long timestamp) {
        this.bytes = bytes;
        this.timestamp = timestamp;
    }
}
