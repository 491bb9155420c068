/*
 * Holds the parts of a notification: an icon object, several strings, two bitmaps, a PendingIntent
 * and an int kind. writeToParcel writes them as ids 1 to 10 in declaration order. Equality and
 * hashing cover all ten fields, including the bitmaps and the intent, whose own equals decide the
 * result.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NotificationData extends AbstractSafeParcelable {

    public IntAmount icon;
    public String title;
    public String text;
    public String subtext;
    public Bitmap largeIcon;
    public String ticker;
    public PendingIntent contentIntent;
    public String channel;
    public Bitmap badge;
    /**
     * This is the only final field, so each constructor must assign it; the other nine can be
     * changed after construction.
     */
    public final int kind;

    /**
     * Uses ParcelCreator with argument 0, the same class ArrayBundle uses with 1.
     */
    public static final Parcelable.Creator<NotificationData> CREATOR =
            new ParcelCreator(0);


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NotificationData))
            return false;
        NotificationData m = (NotificationData) other;
        return ObjectUtils.equal(this.icon, m.icon) &&
                ObjectUtils.equal(this.title, m.title) &&
                ObjectUtils.equal(this.text, m.text) &&
                ObjectUtils.equal(this.subtext, m.subtext) &&
                ObjectUtils.equal(this.largeIcon, m.largeIcon) &&
                ObjectUtils.equal(this.ticker, m.ticker) &&
                ObjectUtils.equal(this.contentIntent, m.contentIntent) &&
                ObjectUtils.equal(this.channel, m.channel) &&
                ObjectUtils.equal(this.badge, m.badge) &&
                ObjectUtils.equal(this.kind, m.kind);
    }

    @Override
    public final int hashCode() {
        // kind is boxed to an Integer here, so it adds its plain int value to the hash in the last
        // slot.
        return Arrays.hashCode(new Object[]{this.icon, this.title, this.text, this.subtext, this.largeIcon, this.ticker, this.contentIntent, this.channel, this.badge, this.kind});
    }

    public NotificationData(IntAmount icon, String title, String text, String subtext, Bitmap largeIcon, String ticker, PendingIntent contentIntent, String channel, Bitmap badge, int kind) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.subtext = subtext;
        this.largeIcon = largeIcon;
        this.ticker = ticker;
        this.contentIntent = contentIntent;
        this.channel = channel;
        this.badge = badge;
        this.kind = kind;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int o = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeParcelable(dest, 1, this.icon, flags);
        ParcelWriter.writeString(dest, 2, this.title);
        ParcelWriter.writeString(dest, 3, this.text);
        ParcelWriter.writeString(dest, 4, this.subtext);
        ParcelWriter.writeParcelable(dest, 5, this.largeIcon, flags);
        ParcelWriter.writeString(dest, 6, this.ticker);
        ParcelWriter.writeParcelable(dest, 7, this.contentIntent, flags);
        ParcelWriter.writeString(dest, 8, this.channel);
        ParcelWriter.writeParcelable(dest, 9, this.badge, flags);
        // kind is written last, as field 10 through writeInt, after all the object-valued fields.
        ParcelWriter.writeInt(dest, 10, this.kind);
        ParcelWriter.finishObjectHeader(dest, o);
    }

    private NotificationData() {
        // Java requires the final kind to be set in this constructor too. It fixes kind to
        // 14343392 and leaves every other field null.
        this.kind = 14343392;
    }

}
