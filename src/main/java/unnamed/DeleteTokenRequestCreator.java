/*
 * Reads a safe-parcel object: the object header gives the end position, then each field header is
 * read and dispatched on its id until that end is reached. Only field 2, the token, is kept; if
 * the parcel has no field 2, the token stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.tapandpay.internal.firstparty.DeleteTokenRequest;

/** Reads a {@link DeleteTokenRequest} back from the fields its writeToParcel writes, by field id. */
public final class DeleteTokenRequestCreator implements Parcelable.Creator<DeleteTokenRequest> {
    @Override
    public DeleteTokenRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    token = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their own length, so fields this reader does not
                    // know do not throw off the reads that follow.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped exactly at the end position, which fails if a field ran
        // past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeleteTokenRequest(token);
    }

    @Override
    public DeleteTokenRequest[] newArray(int size) {
        return new DeleteTokenRequest[size];
    }
}
