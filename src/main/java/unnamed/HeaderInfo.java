/*
 * Parcels kind and id in the safe-parcel layout through ParcelWriter. writeToParcel opens an
 * object header, writes field 1 and then field 2, and closes the header. CREATOR reads field
 * headers until it reaches the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable summary of a payment method: its kind and id (safe-parcel ids 1 and 2). */
public final class HeaderInfo implements Parcelable {
    public static final Parcelable.Creator<HeaderInfo> CREATOR = new Parcelable.Creator<HeaderInfo>() {
        @Override
        public HeaderInfo createFromParcel(Parcel parcel) {
            // Fields missing from the parcel keep their defaults, 0 and null.
            HeaderInfo info = new HeaderInfo();
            int end = ParcelWriter.readObjectHeader(parcel);
            // end comes from the object header, so reading stops there even if the parcel holds
            // more data.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The field id picks the target field; unknown ids are skipped, so a parcel with
                // extra fields can still be read.
                switch (ParcelWriter.getFieldId(header)) {
                    case 1: info.kind = ParcelWriter.readInt(parcel, header); break;
                    case 2: info.id = ParcelWriter.readString(parcel, header); break;
                    default: ParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            ParcelWriter.finishReading(parcel, end);
            return info;
        }

        @Override
        public HeaderInfo[] newArray(int size) {
            return new HeaderInfo[size];
        }
    };

    public int kind;
    public String id;

    public HeaderInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, kind);
        ParcelWriter.writeString(dest, 2, id);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
