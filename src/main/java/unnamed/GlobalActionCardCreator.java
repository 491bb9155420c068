/*
 * Rebuilds a GlobalActionCard from a SafeParcel-layout parcel. Field headers are read up to the
 * object's end position, and each of the ids 1 to 8 fills one local that is then passed to the
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import com.google.android.gms.tapandpay.globalactions.GlobalActionCard;

/** Reads a {@link GlobalActionCard} back from the fields its writeToParcel writes, by field id. */
public final class GlobalActionCardCreator implements Parcelable.Creator<GlobalActionCard> {
    @Override
    public GlobalActionCard createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Missing fields keep these defaults: 0 for the type and null for every string, bitmap and
        // intent.
        int type = 0;
        String title = null;
        Bitmap image = null;
        String description = null;
        String subtitle = null;
        Bitmap secondaryImage = null;
        PendingIntent pendingIntent = null;
        String buttonLabel = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    title = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    // Both bitmaps (ids 3 and 6) and the pending intent (id 7) are rebuilt with
                    // the platform CREATOR of their own class.
                    image = SafeParcelReader.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 4:
                    description = SafeParcelReader.readString(parcel, header);
                    break;
                case 5:
                    subtitle = SafeParcelReader.readString(parcel, header);
                    break;
                case 6:
                    secondaryImage = SafeParcelReader.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 7:
                    pendingIntent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 8:
                    buttonLabel = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 8 are skipped, so extra fields do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the id order: buttonLabel (id 8) is passed sixth, ahead
        // of secondaryImage (id 6) and pendingIntent (id 7). Keep this order when editing.
        return new GlobalActionCard(type, title, image, description, subtitle, buttonLabel, secondaryImage, pendingIntent);
    }

    @Override
    public GlobalActionCard[] newArray(int size) {
        return new GlobalActionCard[size];
    }
}
