/*
 * Rebuilds a SetSelectedTokenRequest from a parcel by reading fields until the object's end
 * position. Field 2 is the token id, field 3 the timestamp, field 4 the selected flag and field 5
 * the priority. Unknown ids are skipped. The request is built only after the loop ends.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.tapandpay.internal.firstparty.SetSelectedTokenRequest;

/** Reads a {@link SetSelectedTokenRequest} back from the fields its writeToParcel writes, by field id. */
public final class SetSelectedTokenRequestCreator implements Parcelable.Creator<SetSelectedTokenRequest> {
    @Override
    public SetSelectedTokenRequest createFromParcel(Parcel parcel) {
        // readObjectHeader gives the position where this object's data ends, and the loop stops
        // there.
        int end = SafeParcelReader.readObjectHeader(parcel);
        String tokenId = null;
        // A field missing from the parcel keeps these defaults: a null token id, timestamp 0,
        // selected false and priority 0.
        long timestamp = 0L;
        boolean selected = false;
        int priority = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id in each header picks the case, and the header is passed on to the
            // matching reader.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    tokenId = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    selected = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown field ids are skipped, so a parcel with extra fields still yields a
                // request.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the arguments in field-id order: 2, 3, 4, 5.
        return new SetSelectedTokenRequest(tokenId, timestamp, selected, priority);
    }

    @Override
    public SetSelectedTokenRequest[] newArray(int size) {
        return new SetSelectedTokenRequest[size];
    }
}
