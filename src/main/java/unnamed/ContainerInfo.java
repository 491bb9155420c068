/*
 * Wraps one ByteArrayHolder for parceling as field 1; equality and hashing depend only on that
 * holder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ContainerInfo extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<ContainerInfo> CREATOR = new EntryCreator(11);
    public ByteArrayHolder info = null;

    private ContainerInfo() {}

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof ContainerInfo)) {
            ContainerInfo other = (ContainerInfo)o;
            return EnumUtil.equal(this.info, other.info);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // With a single element, Arrays.hashCode gives 31 plus the holder's hash, which is 31 when
        // info is null.
        return Arrays.hashCode(new Object[] { this.info });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.info, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public ContainerInfo(ByteArrayHolder info) {
        this.info = info;
    }
}
