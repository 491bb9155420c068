/*
 * Writes its cards as one generic parcel value, and CREATOR rebuilds them by reading that value
 * back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.tapandpay.firstparty.CardInfo;
import java.util.Arrays;

/** A safe-parcelable value holding cards, written in field order and read back by {@link #CREATOR}. */
public final class CardResult extends gxj {
    public CardInfo[] cards;

    public CardResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the array's type with its elements, which lets readValue in CREATOR
        // return it without knowing the type in advance.
        dest.writeValue(cards);
    }

    public static final Parcelable.Creator<CardResult> CREATOR = new Parcelable.Creator<CardResult>() {
        @Override
        public CardResult createFromParcel(Parcel source) {
            CardResult value = new CardResult();
            Parcelable[] raw = (Parcelable[]) source.readValue(CardResult.class.getClassLoader());
            // readValue gives back a Parcelable[], not a CardInfo[], so the elements are copied
            // into a new CardInfo array. A null array stays null, and an element of another type
            // makes Arrays.copyOf throw ArrayStoreException.
            value.cards = raw == null ? null : Arrays.copyOf(raw, raw.length, CardInfo[].class);
            return value;
        }

        @Override
        public CardResult[] newArray(int size) {
            return new CardResult[size];
        }
    };
}
