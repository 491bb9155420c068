/*
 * Holds a card's display data as one parcelable value: an int code, four strings, two Bitmaps, a
 * PendingIntent and a CardInfo2. writeToParcel writes those eight values as fields 1 to 8. equals
 * and hashCode compare and hash the same eight values in the same order, so a change to one method
 * needs matching changes in the other two.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CardDetails extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<CardDetails> CREATOR = new EntryCreator(15);
    public int code = 0;

    public String title = null;

    public Bitmap icon = null;

    public Bitmap image = null;

    public String subtitle = null;

    public String description = null;

    public PendingIntent contentIntent = null;

    public CardInfo2 card = null;

    /**
     * Usable only inside the class, as DEFAULT_INSTANCE does; such an instance has code 0 and
     * every reference field null.
     */
    private CardDetails() {}

    /** A wallet card's details as a card list gives them: absent parts are null. */
    public static final CardDetails DEFAULT_INSTANCE = new CardDetails();
    public IdentifierInfo identifier;
    public ProviderInfo provider;
    public CardSummary summary;

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o instanceof CardDetails)) {
            CardDetails other = (CardDetails)o;
            return (EnumUtil.equal(this.code, other.code)) && (EnumUtil.equal(this.title, other.title)) && (EnumUtil.equal(this.icon, other.icon)) && (EnumUtil.equal(this.image, other.image)) && (EnumUtil.equal(this.subtitle, other.subtitle)) && (EnumUtil.equal(this.description, other.description)) && (EnumUtil.equal(this.contentIntent, other.contentIntent)) && (EnumUtil.equal(this.card, other.card));
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // code is boxed so it can sit in the Object[] beside the references; each null field adds
        // 0 before the running total is multiplied by 31.
        return Arrays.hashCode(new Object[] { Integer.valueOf(this.code), this.title, this.icon, this.image, this.subtitle, this.description, this.contentIntent, this.card });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        // Field ids follow the constructor's parameter order. Ids 3, 4, 7 and 8 go through
        // writeParcelable with the caller's flags; the rest are plain int or String writes.
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeParcelable(parcel, 3, this.icon, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.image, flags);
        ParcelWriter.writeString(parcel, 5, this.subtitle);
        ParcelWriter.writeString(parcel, 6, this.description);
        ParcelWriter.writeParcelable(parcel, 7, this.contentIntent, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.card, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public CardDetails(int code, String title, Bitmap icon, Bitmap image, String subtitle, String description, PendingIntent contentIntent, CardInfo2 card) {
        this.code = code;
        this.title = title;
        this.icon = icon;
        this.image = image;
        this.subtitle = subtitle;
        this.description = description;
        this.contentIntent = contentIntent;
        this.card = card;
    }
}
