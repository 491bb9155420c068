/*
 * Parcelable with three optional fields, written as numbered entries 2 to 4 through ParcelHelper.
 * CREATOR reads the entries back in any order until the header's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Issuer details of a card: card info, the serialized merchant request and the issuer phone number. */
public final class IssuerInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IssuerInfo> CREATOR = new Parcelable.Creator<IssuerInfo>() {
        @Override
        public IssuerInfo createFromParcel(Parcel in) {
            int end = ParcelHelper.readHeader(in);
            IssuerInfo value = new IssuerInfo();
            // Loops until the end offset taken from the header, so fields may arrive in any order
            // and missing ones stay null.
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // The char cast keeps the low 16 bits of the header as the field id. For example,
                // a header whose low half is 3 fills merchantRequest.
                switch ((char) header) {
                    case 2:
                        value.cardInfo = (CardInfo2) ParcelHelper.readParcelable(in, header, CardInfo2.CREATOR);
                        break;
                    case 3:
                        value.merchantRequest = ParcelHelper.readByteArray(in, header);
                        break;
                    case 4:
                        value.phoneNumber = ParcelHelper.readString(in, header);
                        break;
                    default:
                        // Unknown ids are skipped rather than rejected, so a parcel with extra
                        // fields still reads.
                        ParcelHelper.skipUnknownField(in, header);
                }
            }
            ParcelHelper.finishRead(in, end);
            return value;
        }

        @Override
        public IssuerInfo[] newArray(int size) {
            return new IssuerInfo[size];
        }
    };

    public CardInfo2 cardInfo;
    public byte[] merchantRequest;
    public String phoneNumber;

    public IssuerInfo() {}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        // The field ids written here must match the cases read in CREATOR.
        ParcelHelper.writeParcelable(parcel, 2, cardInfo, flags);
        ParcelHelper.writeByteArray(parcel, 3, merchantRequest);
        ParcelHelper.writeString(parcel, 4, phoneNumber);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
