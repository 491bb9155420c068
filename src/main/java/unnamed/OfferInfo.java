/*
 * Describes an offer: an int status, an enabled flag, title and subtitle strings, a nested
 * ActionInfo and a DetailsInfo. writeToParcel writes them as fields 1 to 6, and equals and
 * hashCode cover the same six values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class OfferInfo extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<OfferInfo> CREATOR = new EntryCreator(18);
    public int status = 0;

    public boolean enabled = false;

    public String title = null;

    public String subtitle = null;

    public ActionInfo action = null;

    public DetailsInfo offer = null;

    private OfferInfo() {}

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof OfferInfo)) {
            OfferInfo other = (OfferInfo)o;
            return (EnumUtil.equal(this.status, other.status)) && (EnumUtil.equal(this.enabled, other.enabled)) && (EnumUtil.equal(this.title, other.title)) && (EnumUtil.equal(this.subtitle, other.subtitle)) && (EnumUtil.equal(this.action, other.action)) && (EnumUtil.equal(this.offer, other.offer));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // status and enabled are boxed so all six values fit in one Object[]. Arrays.hashCode
        // calls each element's hashCode, so the nested ActionInfo contributes its own five-field
        // hash.
        return Arrays.hashCode(new Object[] { Integer.valueOf(this.status), Boolean.valueOf(this.enabled), this.title, this.subtitle, this.action, this.offer });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.status);
        // The boolean goes out as field 2, between the int and the strings, following the
        // constructor's parameter order.
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.subtitle);
        ParcelWriter.writeParcelable(parcel, 5, this.action, flags);
        ParcelWriter.writeParcelable(parcel, 6, this.offer, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public OfferInfo(int status, boolean enabled, String title, String subtitle, ActionInfo action, DetailsInfo offer) {
        this.status = status;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.offer = offer;
    }
}
