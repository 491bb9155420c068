/*
 * Waits on each given future in list order and turns every card response that passes a bit check
 * into a serialized EmoneyCard. Each card gets an identifier made of card number and provider, the
 * external reference and the update time as seconds and nanoseconds. Cards of two providers also
 * get a balance. A future that fails is logged and skipped, so the returned list can be shorter
 * than the input; it holds only card bytes, in input order.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class EmoneyCardsCallable implements Callable {
    /**
     * Futures whose results are MfcCardResponse values; each is awaited in turn on the calling
     * thread, so call() blocks until every one is done or has failed.
     */
    public final java.util.List futures;

    public EmoneyCardsCallable(java.util.List futures) {
        this.futures = futures;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PairListBuilder pairListBuilder = new PairListBuilder(4);
        int i = 0;
        while (i < this.futures.size()) {
            Future future = (Future) this.futures.get(i);
            try {
                MfcCardResponse response = (MfcCardResponse) ArrayUtils.awaitDone(future);
                MfcCard card = response.card;
                // A missing card falls back to the default instance, whose bitField is tested
                // next.
                if (card == null) {
                    card = MfcCard.DEFAULT;
                }
                // Bit 2 of the card's bitField gates conversion; a response without it adds
                // nothing to the result.
                if ((card.bitField & 2) != 0) {
                    MfcCard card2 = response.card;
                    if (card2 == null) {
                        card2 = MfcCard.DEFAULT;
                    }
                    MfcCardDetails details = card2.details;
                    if (details == null) {
                        details = MfcCardDetails.DEFAULT;
                    }
                    int providerNumber = PayProtoUtils.providerNumber(details.provider);
                    // Provider number 0 becomes 1, and fromProtoProvider(1) computes index -1 and
                    // returns UNKNOWN, so such cards are still emitted but never get a balance.
                    if (providerNumber == 0) {
                        providerNumber = 1;
                    }
                    EmoneyProvider fromProtoProvider = MonetApiConstants.fromProtoProvider(providerNumber);
                    EventMessageBuilder cardBuilder = EmoneyCard.DEFAULT.newBuilder();
                    EventMessageBuilder idBuilder = CardIdentifier.DEFAULT.newBuilder();
                    String cardNumber = details.cardNumber;
                    // ensureMutable() comes before every write to the builder's instance, here and
                    // in each edit below.
                    idBuilder.ensureMutable();
                    CardIdentifier identifier = (CardIdentifier) idBuilder.instance;
                    // getClass() throws NullPointerException when the card number is null, before
                    // any identifier field is set.
                    cardNumber.getClass();
                    // idCase 2 marks the card number as the chosen id form.
                    identifier.idCase = 2;
                    identifier.id = cardNumber;
                    idBuilder.ensureMutable();
                    CardIdentifier identifier2 = (CardIdentifier) idBuilder.instance;
                    identifier2.provider = fromProtoProvider.number();
                    // Bit 1 records that provider is set; on EmoneyCard below, bits 2, 1 and 4
                    // likewise record cardId, reference and updateTime.
                    identifier2.bitField |= 1;
                    cardBuilder.ensureMutable();
                    EmoneyCard emoneyCard = (EmoneyCard) cardBuilder.instance;
                    CardIdentifier builtIdentifier = (CardIdentifier) idBuilder.build();
                    builtIdentifier.getClass();
                    emoneyCard.cardId = builtIdentifier;
                    emoneyCard.bitField |= 2;
                    ExternalReference reference = card2.reference;
                    if (reference == null) {
                        reference = ExternalReference.DEFAULT;
                    }
                    cardBuilder.ensureMutable();
                    EmoneyCard emoneyCard2 = (EmoneyCard) cardBuilder.instance;
                    reference.getClass();
                    emoneyCard2.reference = reference;
                    emoneyCard2.bitField |= 1;
                    TimestampValue updateTime = details.updateTime;
                    if (updateTime == null) {
                        updateTime = TimestampValue.DEFAULT;
                    }
                    // For example, 1500000 micros becomes 1 second and 500000000 nanos.
                    PaymentAmount protoTimestamp = MonetApiConstants.toProtoTimestamp(updateTime);
                    cardBuilder.ensureMutable();
                    EmoneyCard emoneyCard3 = (EmoneyCard) cardBuilder.instance;
                    protoTimestamp.getClass();
                    emoneyCard3.updateTime = protoTimestamp;
                    emoneyCard3.bitField |= 4;
                    // Only WAON and NANACO cards get a balance and bit 8; every other provider
                    // leaves the balance unset.
                    if (fromProtoProvider == EmoneyProvider.WAON) {
                        BalanceInfo balanceInfo = details.balanceInfo;
                        if (balanceInfo == null) {
                            balanceInfo = BalanceInfo.DEFAULT;
                        }
                        // The WAON amount is read only when balanceCase is 3; any other case falls
                        // through to default instances.
                        WaonAmount waonAmount = (balanceInfo.balanceCase == 3 ? (WaonBalance) balanceInfo.balance : WaonBalance.DEFAULT).amount;
                        if (waonAmount == null) {
                            waonAmount = WaonAmount.DEFAULT;
                        }
                        long value = waonAmount.value;
                        cardBuilder.ensureMutable();
                        EmoneyCard emoneyCard4 = (EmoneyCard) cardBuilder.instance;
                        emoneyCard4.bitField |= 8;
                        emoneyCard4.balance = value;
                    } else if (fromProtoProvider == EmoneyProvider.NANACO) {
                        BalanceInfo balanceInfo2 = details.balanceInfo;
                        if (balanceInfo2 == null) {
                            balanceInfo2 = BalanceInfo.DEFAULT;
                        }
                        // The NANACO amount is read only when balanceCase is 2, and the stored
                        // balance is balance plus bonus; for example, 1200 and 300 give 1500.
                        NanacoAmount nanacoAmount = (balanceInfo2.balanceCase == 2 ? (NanacoBalance) balanceInfo2.balance : NanacoBalance.DEFAULT).amount;
                        if (nanacoAmount == null) {
                            nanacoAmount = NanacoAmount.DEFAULT;
                        }
                        int balance = nanacoAmount.balance;
                        int bonus = nanacoAmount.bonus;
                        cardBuilder.ensureMutable();
                        EmoneyCard emoneyCard5 = (EmoneyCard) cardBuilder.instance;
                        emoneyCard5.bitField |= 8;
                        emoneyCard5.balance = (long) (balance + bonus);
                    }
                    pairListBuilder.add(((EmoneyCard) cardBuilder.build()).toBytes());
                }
            } catch (ExecutionException e) {
                // A failed future is logged and skipped, and the loop still moves on to the next
                // future.
                Format.logWithCause(MonetApiConstants.logger.severe(), "Could not read MFC card.", "com/google/nbu/paisa/flutter/plugins/monet/MonetApi", "getMfcEmoneyCards", 'χ', "MonetApi.java", e);
            }
            i++;
        }
        // One byte array for each converted card.
        return pairListBuilder.build();
    }
}
