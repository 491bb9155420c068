/*
 * Parcelable carrying a card info and a byte array between processes in the safe-parcel field
 * format. writeToParcel writes each value under a numbered field inside an object header. CREATOR
 * reads fields back by number until the header's end, so the ids 2 and 3 must match on both sides.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Buyer details of a payment request: card info and the serialized merchant request. */
public final class BuyerInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BuyerInfo> CREATOR = new Parcelable.Creator<BuyerInfo>() {
        @Override
        public BuyerInfo createFromParcel(Parcel in) {
            // readHeader yields the end position of this object's data; the loop below reads
            // fields until the parcel reaches it.
            int end = ParcelHelper.readHeader(in);
            BuyerInfo value = new BuyerInfo();
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // Casting the header to char keeps its low 16 bits, which carry the field id.
                switch ((char) header) {
                    case 2:
                        value.cardInfo = (CardInfo2) ParcelHelper.readParcelable(in, header, CardInfo2.CREATOR);
                        break;
                    case 3:
                        value.merchantRequest = ParcelHelper.readByteArray(in, header);
                        break;
                    default:
                        // Unknown field ids are skipped, so data written with extra fields can
                        // still be read.
                        ParcelHelper.skipUnknownField(in, header);
                }
            }
            ParcelHelper.finishRead(in, end);
            return value;
        }

        @Override
        public BuyerInfo[] newArray(int size) {
            return new BuyerInfo[size];
        }
    };

    public CardInfo2 cardInfo;
    public byte[] merchantRequest;

    public BuyerInfo() {}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader once both fields are
        // written.
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 2, cardInfo, flags);
        ParcelHelper.writeByteArray(parcel, 3, merchantRequest);
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
