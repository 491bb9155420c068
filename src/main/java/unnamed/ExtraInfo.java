/*
 * Parcelable carrying one Bundle, written and read under field id 2 through ParcelHelper. Reading
 * loops over field headers until the end offset taken from the object header, keeps field 2 and
 * skips any other id. Parcels that carry extra fields therefore still read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Extra details of a payment bundle. */
public final class ExtraInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtraInfo> CREATOR = new Parcelable.Creator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel in) {
            int end = ParcelHelper.readHeader(in);
            ExtraInfo value = new ExtraInfo();
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // Casting to char keeps the low 16 bits of the header, which the switch uses as
                // the field id.
                switch ((char) header) {
                    case 2:
                        value.extras = (android.os.Bundle) ParcelHelper.readParcelable(in, header, android.os.Bundle.CREATOR);
                        break;
                    default:
                        // Unknown fields are skipped rather than rejected, so the loop still
                        // advances past them.
                        ParcelHelper.skipUnknownField(in, header);
                }
            }
            ParcelHelper.finishRead(in, end);
            return value;
        }

        @Override
        public ExtraInfo[] newArray(int size) {
            return new ExtraInfo[size];
        }
    };

    public android.os.Bundle extras;

    public ExtraInfo() {}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        // Written with id 2 to match the case the creator reads; changing only one side would drop
        // extras on the other.
        ParcelHelper.writeParcelable(parcel, 2, extras, flags);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
