/*
 * Rebuilds a TokenStatus by reading field headers up to the object's end position and dispatching
 * each one by field id. Fields missing from the parcel keep the defaults null, 0 and false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

/** Reads a {@link TokenStatus} back from the fields its writeToParcel writes, by field id. */
public final class TokenStatusCreator implements Parcelable.Creator<TokenStatus> {
    @Override
    public TokenStatus createFromParcel(Parcel parcel) {
        // Returns where this object's data ends; the loop below must stop exactly there.
        int end = SafeParcelReader.readObjectHeader(parcel);
        String tokenId = null;
        int status = 0;
        boolean isDefault = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    tokenId = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    isDefault = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenStatus(tokenId, status, isDefault);
    }

    @Override
    public TokenStatus[] newArray(int size) {
        return new TokenStatus[size];
    }
}
