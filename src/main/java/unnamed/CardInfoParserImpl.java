/*
 * Narrows a parcelable to a Tap and Pay CardInfo by a type check. Null or any other type gives
 * null, so parse never throws.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

/** Reads the {@code new_card_info} a tokenization returns: a Tap and Pay {@link CardInfo}. */
public final class CardInfoParserImpl implements CardInfoParser {
    @Override
    public CardInfo parse(Parcelable value) {
        return value instanceof CardInfo ? (CardInfo) value : null;
    }
}
