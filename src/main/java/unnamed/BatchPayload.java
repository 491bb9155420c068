/*
 * Carries an array of HeaderInfo entries, two int bounds and a TimedPayload, written to a Parcel
 * as fields 1 to 4. The array is compared and hashed by its contents, not by identity, so that
 * equals and hashCode agree.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BatchPayload extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<BatchPayload> CREATOR = new EntryCreator(14);
    public HeaderInfo[] items = null;

    public int start = 0;

    public int end = 0;

    public TimedPayload meta = null;

    private BatchPayload() {}

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof BatchPayload)) {
            BatchPayload other = (BatchPayload)o;
            // Arrays.equals matches the entries one by one, in order, using each HeaderInfo's
            // equals. Two null arrays match, while a null array and an empty one do not.
            return (Arrays.equals(this.items, other.items)) && (EnumUtil.equal(this.start, other.start)) && (EnumUtil.equal(this.end, other.end)) && (EnumUtil.equal(this.meta, other.meta));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // The array is first reduced to its content hash so that arrays equal under Arrays.equals
        // give the same result; placing the array itself in the Object[] would hash it by
        // identity.
        return Arrays.hashCode(new Object[] { Integer.valueOf(Arrays.hashCode(this.items)), Integer.valueOf(this.start), Integer.valueOf(this.end), this.meta });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedArray(parcel, 1, this.items, flags);
        ParcelWriter.writeInt(parcel, 2, this.start);
        ParcelWriter.writeInt(parcel, 3, this.end);
        ParcelWriter.writeParcelable(parcel, 4, this.meta, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public BatchPayload(HeaderInfo[] items, int start, int end, TimedPayload meta) {
        this.items = items;
        this.start = start;
        this.end = end;
        this.meta = meta;
    }
}
