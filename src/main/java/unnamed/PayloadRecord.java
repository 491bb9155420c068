/*
 * Couples a name and a label with a TimedPayload and an int count, parceled as fields 1 to 4. The
 * public no-argument constructor leaves the strings and the payload null and count at 0 until the
 * public fields are set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PayloadRecord extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<PayloadRecord> CREATOR = new EntryCreator(13);
    public String name;
    public String label;
    public TimedPayload payload;
    public int count;

    public PayloadRecord() {}

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof PayloadRecord)) {
            PayloadRecord other = (PayloadRecord)o;
            return (EnumUtil.equal(this.name, other.name)) && (EnumUtil.equal(this.label, other.label)) && (EnumUtil.equal(this.payload, other.payload)) && (EnumUtil.equal(this.count, other.count));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // The nested TimedPayload hashes its byte array by content, so this record's hash follows
        // the payload's bytes rather than the array's identity.
        return Arrays.hashCode(new Object[] { this.name, this.label, this.payload, Integer.valueOf(this.count) });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.label);
        // The payload is written as nested field 3 with the caller's flags, between the two
        // strings and the count.
        ParcelWriter.writeParcelable(parcel, 3, this.payload, flags);
        ParcelWriter.writeInt(parcel, 4, this.count);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public PayloadRecord(String name, String label, TimedPayload payload, int count) {
        this.name = name;
        this.label = label;
        this.payload = payload;
        this.count = count;
    }
}
