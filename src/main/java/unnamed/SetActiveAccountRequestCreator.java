/*
 * Rebuilds a SetActiveAccountRequest from a parcel by walking field headers until the object's end
 * position. Field 2 becomes the account name and field 3 the active flag. Any other field is
 * skipped, so a parcel carrying extra fields still reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.tapandpay.internal.firstparty.SetActiveAccountRequest;

/** Reads a {@link SetActiveAccountRequest} back from the fields its writeToParcel writes, by field id. */
public final class SetActiveAccountRequestCreator implements Parcelable.Creator<SetActiveAccountRequest> {
    @Override
    public SetActiveAccountRequest createFromParcel(Parcel parcel) {
        // readObjectHeader returns the parcel position where this object's data ends, and the loop
        // reads fields only up to it.
        int end = SafeParcelReader.readObjectHeader(parcel);
        String accountName = null;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Each field starts with an int header whose id picks the case. The same header is
            // then passed to the reader for that field.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    accountName = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped instead of failing the whole read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field missing from the parcel keeps its default, so the result then has a null account
        // name or active set to false.
        return new SetActiveAccountRequest(accountName, active);
    }

    @Override
    public SetActiveAccountRequest[] newArray(int size) {
        return new SetActiveAccountRequest[size];
    }
}
