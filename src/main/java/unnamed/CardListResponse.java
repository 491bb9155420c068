/*
 * Immutable holder of the user's cards and the default card id, built from a parcel by CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

/** Response listing the user's payment cards and the id of the default card. */
public final class CardListResponse implements ResultInfo {
    /** Reads the cards, then the default card's id, as the tap-and-pay service sends them. */
    public static final Parcelable.Creator<CardListResponse> CREATOR = new Parcelable.Creator<CardListResponse>() {
        @Override
        public CardListResponse createFromParcel(Parcel in) {
            // Order matters: the typed array is read first and the string second. createTypedArray
            // yields null when a null array was written, so cards may be null.
            return new CardListResponse(in.createTypedArray(CardInfo.CREATOR), in.readString());
        }

        @Override
        public CardListResponse[] newArray(int size) {
            return new CardListResponse[size];
        }
    };

    public final CardInfo[] cards;
    public final String defaultCardId;

    public CardListResponse(CardInfo[] cards, String defaultCardId) {
        this.cards = cards;
        this.defaultCardId = defaultCardId;
    }
}
