/*
 * Parcelable notification action with two fields, label and intent, in the safe-parcel layout: a
 * header giving the object's end, then tagged fields that the creator reads back by id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A button of a notification card: its label and the intent it fires. */
public final class Action extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            int end = ParcelHelper.readHeader(in);
            Action value = new Action();
            // Reads fields until the object's end, so the fields may arrive in any order.
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // The field id is the low 16 bits of the header; ids 1 and 2 must match the ones
                // writeToParcel uses.
                switch ((char) header) {
                    case 1:
                        value.label = ParcelHelper.readString(in, header);
                        break;
                    case 2:
                        value.intent = (android.app.PendingIntent) ParcelHelper.readParcelable(in, header, android.app.PendingIntent.CREATOR);
                        break;
                    default:
                        // Fields with unknown ids are skipped, so parcels that carry extra fields
                        // still read.
                        ParcelHelper.skipUnknownField(in, header);
                }
            }
            ParcelHelper.finishRead(in, end);
            return value;
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    public String label;
    public android.app.PendingIntent intent;

    public Action() {}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeString(parcel, 1, label);
        // The intent is written with the caller's flags, so it is parcelled the same way as its
        // container.
        ParcelHelper.writeParcelable(parcel, 2, intent, flags);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
