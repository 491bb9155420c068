/*
 * Parcels a single int value as field 1 and treats two counters as equal when their values match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Counter extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<Counter> CREATOR = new EntryCreator(7);
    public int value = 0;

    /**
     * Not reachable from outside; counters are created through the int constructor.
     */
    private Counter() {}

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof Counter)) {
            Counter other = (Counter)o;
            return EnumUtil.equal(this.value, other.value);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Integer's hash is the value itself, so a value of 5 yields 31*1 + 5 = 36.
        return Arrays.hashCode(new Object[] { Integer.valueOf(this.value) });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public Counter(int value) {
        this.value = value;
    }
}
