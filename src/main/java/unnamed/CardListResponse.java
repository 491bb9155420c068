package unnamed;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

/** Response listing the user's payment cards and the id of the default card. */
public final class CardListResponse {
    public final CardInfo[] cards;
    public final String defaultCardId;

    public CardListResponse(CardInfo[] cards, String defaultCardId) {
        this.cards = cards;
        this.defaultCardId = defaultCardId;
    }
}
