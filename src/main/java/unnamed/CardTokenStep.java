/*
 * Transform that searches a card result for the card whose B field matches the token id, then
 * submits a token request for that card through the runner's client.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

import java.util.Locale;

public final class CardTokenStep implements Transform {
    public final CachedRequestRunner runner;
    public final long tokenId;
    public final long timeout;

    public CardTokenStep(CachedRequestRunner cachedRequestRunner, long tokenId, long timeout) {
        this.runner = cachedRequestRunner;
        this.tokenId = tokenId;
        this.timeout = timeout;
    }

    @Override
    public jib apply(Object param) {
        // The input must be a CardResult, or the cast throws.
        CardInfo[] cards = ((CardResult) param).cards;
        for (CardInfo card : cards) {
            // The id is compared as its decimal string, so 42 matches a B of "42"; the first match
            // wins.
            if (String.valueOf(tokenId).equals(card.B)) {
                // The request carries the time since boot at submission.
                return Clock.toFuture(runner.client.submitTokenRequest(new CardTokenRequest(card.a_3, timeout, true, 0, SystemClock.elapsedRealtime())));
            }
        }

        // Reached only when no card matches, including an empty array; the failure comes back as a
        // future instead of being thrown.
        return Futures.failedFuture(new IllegalArgumentException(String.format(Locale.ENGLISH, "Card with token id %d not found", tokenId)));
    }
}
