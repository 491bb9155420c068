/*
 * Rebuilds a GetGlobalActionCardsResponse from a SafeParcel-layout parcel by reading field headers
 * up to the object's end position and branching on each field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.tapandpay.globalactions.GetGlobalActionCardsResponse;
import com.google.android.gms.tapandpay.globalactions.GlobalActionCard;

/** Reads a {@link GetGlobalActionCardsResponse} back from the fields its writeToParcel writes, by field id. */
public final class GetGlobalActionCardsResponseCreator implements Parcelable.Creator<GetGlobalActionCardsResponse> {
    @Override
    public GetGlobalActionCardsResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Missing fields reach the constructor as a null array and a count of 0.
        GlobalActionCard[] cards = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Field 1 is an array of cards, each rebuilt by GlobalActionCard.CREATOR, and
                    // the result is cast to the concrete array type.
                    cards = (GlobalActionCard[]) SafeParcelReader.readTypedArray(parcel, header, GlobalActionCard.CREATOR);
                    break;
                case 2:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped, which leaves the loop aligned on the next header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetGlobalActionCardsResponse(cards, count);
    }

    @Override
    public GetGlobalActionCardsResponse[] newArray(int size) {
        return new GetGlobalActionCardsResponse[size];
    }
}
