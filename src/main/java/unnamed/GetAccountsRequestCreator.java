/*
 * Rebuilds a GetAccountsRequest from a parcel in the SafeParcel layout. An object header gives the
 * end position, and then each field starts with a header int whose id decides how its value is
 * read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.auth.GetAccountsRequest;

/** Reads a {@link GetAccountsRequest} back from the fields its writeToParcel writes, by field id. */
public final class GetAccountsRequestCreator implements Parcelable.Creator<GetAccountsRequest> {
    @Override
    public GetAccountsRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        String accountName = null;
        String[] scopes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Id 1 holds the account name and id 2 the scopes array; any other id is skipped, so
            // an unknown field does not stop the read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    accountName = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    scopes = SafeParcelReader.readStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field missing from the parcel reaches the constructor as null.
        return new GetAccountsRequest(accountName, scopes);
    }

    @Override
    public GetAccountsRequest[] newArray(int size) {
        return new GetAccountsRequest[size];
    }
}
