/*
 * Pairs a boolean with a byte array, parceled as fields 1 and 2. The array is compared and hashed
 * by content, so two separate arrays holding the same bytes count as equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlagBlob extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<FlagBlob> CREATOR = new EntryCreator(9);
    public boolean enabled = false;

    public byte[] data = null;

    private FlagBlob() {}

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof FlagBlob)) {
            FlagBlob other = (FlagBlob)o;
            // Arrays.equals compares the bytes one by one; a null array equals only another null
            // array.
            return (EnumUtil.equal(this.enabled, other.enabled)) && (Arrays.equals(this.data, other.data));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Boolean hashes to 1231 for true and 1237 for false, and a null array hashes to 0. So
        // enabled false with null data gives 31*(31+1237) + 0 = 39308.
        return Arrays.hashCode(new Object[] { Boolean.valueOf(this.enabled), Integer.valueOf(Arrays.hashCode(this.data)) });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, this.enabled);
        ParcelWriter.writeByteArray(parcel, 2, this.data);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public FlagBlob(boolean enabled, byte[] data) {
        this.enabled = enabled;
        this.data = data;
    }
}
