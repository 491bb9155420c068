/*
 * Carries a notification's text, its two Bitmap icons, a PendingIntent and two ints through a
 * Parcel. writeToParcel uses ids 1 to 9, and the read side must use the same ids. equals and
 * hashCode cover all nine fields.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NotificationInfo extends dxd {
    public static final Parcelable.Creator<NotificationInfo> CREATOR = new ParcelCreator(7);
    public int id;
    public String title;
    /**
     * Bitmap and PendingIntent are platform Parcelables, so they are written as nested Parcelables
     * and go through the same equality check as the string fields.
     */
    public Bitmap largeIcon;
    public String subtitle;
    public String body;
    public String channel;
    public Bitmap smallIcon;
    public PendingIntent contentIntent;
    public int priority;

    private NotificationInfo() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationInfo)) {
            return false;
        }
        NotificationInfo notificationInfo = (NotificationInfo) obj;
        if (a.s(this.id, notificationInfo.id) && a.s(this.title, notificationInfo.title) && a.s(this.largeIcon, notificationInfo.largeIcon) && a.s(this.subtitle, notificationInfo.subtitle) && a.s(this.body, notificationInfo.body) && a.s(this.channel, notificationInfo.channel) && a.s(this.smallIcon, notificationInfo.smallIcon) && a.s(this.contentIntent, notificationInfo.contentIntent) && a.s(this.priority, notificationInfo.priority)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.id), this.title, this.largeIcon, this.subtitle, this.body, this.channel, this.smallIcon, this.contentIntent, Integer.valueOf(this.priority)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = dxr.beginObjectHeader(parcel);
        dxr.writeInt(parcel, 1, this.id);
        dxr.writeString(parcel, 2, this.title);
        dxr.writeParcelable(parcel, 3, this.largeIcon, i);
        dxr.writeString(parcel, 4, this.subtitle);
        dxr.writeString(parcel, 5, this.body);
        // smallIcon and contentIntent take ids 6 and 7 and channel takes id 8, so the parcel order
        // differs from the order the fields are declared; the reader must follow the ids, not the
        // declarations.
        dxr.writeParcelable(parcel, 6, this.smallIcon, i);
        dxr.writeParcelable(parcel, 7, this.contentIntent, i);
        dxr.writeString(parcel, 8, this.channel);
        // priority is last at id 9; when absent on the read side it would stay at the reader's
        // default.
        dxr.writeInt(parcel, 9, this.priority);
        dxr.finishObjectHeader(parcel, beginHeader);
    }

    public NotificationInfo(int id, String title, Bitmap largeIcon, String subtitle, String body, String channel, Bitmap smallIcon, PendingIntent contentIntent, int priority) {
        this.id = id;
        this.title = title;
        this.largeIcon = largeIcon;
        this.subtitle = subtitle;
        this.body = body;
        this.channel = channel;
        this.smallIcon = smallIcon;
        this.contentIntent = contentIntent;
        this.priority = priority;
    }
}
