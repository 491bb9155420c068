/*
 * Bundles two Action values, a title, a text and a PendingIntent into one parcelable record.
 * writeToParcel lays the five values down as numbered fields 1 to 5. equals and hashCode walk the
 * same five fields in the same order, so a field added later has to join all three methods to keep
 * equal objects hashing alike.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ActionInfo extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<ActionInfo> CREATOR = new EntryCreator(10);
    public Action primaryAction = null;

    public String title = null;

    public String text = null;

    public Action secondaryAction = null;

    public PendingIntent contentIntent = null;

    private ActionInfo() {}

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof ActionInfo)) {
            ActionInfo other = (ActionInfo)o;
            return (EnumUtil.equal(this.primaryAction, other.primaryAction)) && (EnumUtil.equal(this.title, other.title)) && (EnumUtil.equal(this.text, other.text)) && (EnumUtil.equal(this.secondaryAction, other.secondaryAction)) && (EnumUtil.equal(this.contentIntent, other.contentIntent));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[] { this.primaryAction, this.title, this.text, this.secondaryAction, this.contentIntent });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The int returned here marks where this object starts and is handed back to
        // finishObjectHeader after the last field, so every field write has to sit between these
        // two calls.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.primaryAction, flags);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.text);
        // The secondary action goes out as field 4 after the two strings, following the
        // constructor's parameter order.
        ParcelWriter.writeParcelable(parcel, 4, this.secondaryAction, flags);
        ParcelWriter.writeParcelable(parcel, 5, this.contentIntent, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public ActionInfo(Action primaryAction, String title, String text, Action secondaryAction, PendingIntent contentIntent) {
        this.primaryAction = primaryAction;
        this.title = title;
        this.text = text;
        this.secondaryAction = secondaryAction;
        this.contentIntent = contentIntent;
    }
}
