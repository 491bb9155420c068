/*
 * Rebuilds a GetAllCardsRequest from a SafeParcel-layout parcel by reading field headers up to the
 * object's end position and branching on each field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.accounts.Account;
import com.google.android.gms.tapandpay.internal.firstparty.GetAllCardsRequest;

/** Reads a {@link GetAllCardsRequest} back from the fields its writeToParcel writes, by field id. */
public final class GetAllCardsRequestCreator implements Parcelable.Creator<GetAllCardsRequest> {
    @Override
    public GetAllCardsRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // If a field is missing, includeInactive stays false and account stays null.
        boolean includeInactive = false;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                // Ids begin at 2, so a field with id 1 is skipped by the default branch like any
                // unknown id.
                case 2:
                    includeInactive = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    // The account is rebuilt with Account.CREATOR, the platform's own parcel
                    // reader for Account.
                    account = SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetAllCardsRequest(includeInactive, account);
    }

    @Override
    public GetAllCardsRequest[] newArray(int size) {
        return new GetAllCardsRequest[size];
    }
}
