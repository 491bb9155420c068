/*
 * Attaches a String label to an android.net.Uri and parcels them as fields 1 and 2. Both values
 * take part in equals and hashCode.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class UriLabel extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<UriLabel> CREATOR = new EntryCreator(19);
    public Uri uri = null;

    public String label = null;

    /**
     * Not reachable from outside; instances come from the two-argument constructor.
     */
    private UriLabel() {}

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof UriLabel)) {
            UriLabel other = (UriLabel)o;
            return (EnumUtil.equal(this.uri, other.uri)) && (EnumUtil.equal(this.label, other.label));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[] { this.uri, this.label });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        // Uri implements Parcelable, so it goes through writeParcelable with the caller's flags,
        // while the label uses the string writer.
        ParcelWriter.writeParcelable(parcel, 1, this.uri, flags);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public UriLabel(Uri uri, String label) {
        this.uri = uri;
        this.label = label;
    }
}
