/*
 * Holds one card tile in public, mutable fields: an index, four strings, two bitmaps and a
 * PendingIntent. It writes them into a Parcel under ids 1 to 8. equals and hashCode cover all
 * eight fields. Because the fields are not final, changing one after the tile is placed in a
 * hashed collection changes its hash.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CardTile extends AbstractSafeParcelable {
    /**
     * The no-argument constructor leaves every field at its default: 0 for index and null for all
     * the others.
     */
    private CardTile() {
    }

    public CardTile(int index, String title, Bitmap icon, String subtitle, String actionLabel, String footerText, Bitmap secondaryIcon, PendingIntent pendingIntent) {
        this.index = index;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.footerText = footerText;
        this.secondaryIcon = secondaryIcon;
        this.pendingIntent = pendingIntent;
    }

    public Bitmap icon;
    public int index;
    public String title;
    public PendingIntent pendingIntent;
    public String subtitle;
    public Bitmap secondaryIcon;
    public String actionLabel;
    public String footerText;

    @Override
    public final boolean equals(Object other) {
        boolean b = true;
        if (this != other) {
            if (!(other instanceof CardTile)) {
                b = false;
            } else {
                CardTile other2 = (CardTile) other;
                // The bitmaps and the PendingIntent are compared through EnumUtil.equal in the
                // same way as the strings, so tile equality also depends on how those classes
                // define equality.
                if (!(EnumUtil.equal(Integer.valueOf(this.index), Integer.valueOf(other2.index)) &&
                        EnumUtil.equal(this.title, other2.title)
                        && EnumUtil.equal(this.icon, other2.icon)
                        && EnumUtil.equal(this.subtitle, other2.subtitle)
                        && EnumUtil.equal(this.actionLabel, other2.actionLabel)
                        && EnumUtil.equal(this.footerText, other2.footerText)
                        && EnumUtil.equal(this.secondaryIcon, other2.secondaryIcon)
                        && EnumUtil.equal(this.pendingIntent, other2.pendingIntent))) {
                    b = false;
                }
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.index), this.title, this.icon, this.subtitle, this.actionLabel, this.footerText, this.secondaryIcon, this.pendingIntent});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int v = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.index);
        ParcelWriter.writeString(parcel, 2, this.title);
        // Both bitmaps and the PendingIntent go through writeParcelable, and the caller's flags
        // are passed on unchanged.
        ParcelWriter.writeParcelable(parcel, 3, this.icon, flags);
        ParcelWriter.writeString(parcel, 4, this.subtitle);
        ParcelWriter.writeString(parcel, 5, this.actionLabel);
        ParcelWriter.writeParcelable(parcel, 6, this.secondaryIcon, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.pendingIntent, flags);
        // footerText is written last under id 8, after the icons and the intent, even though the
        // constructor takes it before secondaryIcon. The ids fix the layout, not the constructor
        // order.
        ParcelWriter.writeString(parcel, 8, this.footerText);
        ParcelWriter.finishVariableData(parcel, v);
    }

    public static final Parcelable.Creator<CardTile> CREATOR = new ParcelableCreatorFactory(14);
}
