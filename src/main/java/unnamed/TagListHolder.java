/*
 * A parcelable holding one array of NotificationData. It writes the array as field 1 and is read
 * back through the shared SafeParcelCreator built with type 17.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

/** A safe parcelable read by SafeParcelCreator type 17 (field ids: notifications 1). */
public final class TagListHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TagListHolder> CREATOR = new SafeParcelCreator(17);

    public final NotificationData[] notifications;

    public TagListHolder(NotificationData[] notifications) {
        this.notifications = notifications;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginWriting is handed to finishWriting, which ties the two calls
        // around the field written between them.
        int start = ParcelWriter.beginWriting(parcel);
        // Field id 1 must match the id the reading side uses for notifications.
        ParcelWriter.writeTypedArray(parcel, 1, this.notifications, flags);
        ParcelWriter.finishWriting(parcel, start);
    }
}
