/*
 * Holds three name strings (given, middle and family) and parcels them as fields 1, 2 and 3 in
 * that order. Its public no-argument constructor lets an instance start with all three null and be
 * filled through the public fields later.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NameTriple extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<NameTriple> CREATOR = new EntryCreator(20);
    public String given;
    public String middle;
    public String family;

    public NameTriple() {}

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof NameTriple)) {
            NameTriple other = (NameTriple)o;
            return (EnumUtil.equal(this.given, other.given)) && (EnumUtil.equal(this.middle, other.middle)) && (EnumUtil.equal(this.family, other.family));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Strings hash by content, so two triples built separately with the same text produce the
        // same hash.
        return Arrays.hashCode(new Object[] { this.given, this.middle, this.family });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.given);
        ParcelWriter.writeString(parcel, 2, this.middle);
        ParcelWriter.writeString(parcel, 3, this.family);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public NameTriple(String given, String middle, String family) {
        this.given = given;
        this.middle = middle;
        this.family = family;
    }
}
