/*
 * Carries an array of NotificationInfo and one int across a Parcel in safe-parcel form; reading is
 * done by the shared SafeParcelCreator for type 20.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

/** A safe parcelable read by SafeParcelCreator type 20 (field ids: notificationInfos 1, intValue 2). */
public final class LabelListHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelListHolder> CREATOR = new SafeParcelCreator(20);

    public final NotificationInfo[] notificationInfos;
    public final int intValue;

    public LabelListHolder(NotificationInfo[] notificationInfos, int intValue) {
        this.notificationInfos = notificationInfos;
        this.intValue = intValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position from beginWriting is handed back to finishWriting after both fields,
        // so the header brackets field 1 and then field 2, in the order the reader expects.
        int start = ParcelWriter.beginWriting(parcel);
        ParcelWriter.writeTypedArray(parcel, 1, this.notificationInfos, flags);
        ParcelWriter.writeInt(parcel, 2, this.intValue);
        ParcelWriter.finishWriting(parcel, start);
    }
}
