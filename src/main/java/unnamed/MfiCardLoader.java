/*
 * Callable with two modes. A nonzero type only calls WebSettings.getDefaultUserAgent on the held
 * context and returns null. Type zero turns every card item of every completed response in a list
 * of futures into a serialized Session. Each Session holds a Variant with the card name and type,
 * the payment method id and an expiry-derived schedule. Futures are read with getDone, so all must
 * be complete beforehand, and failed ones are logged and skipped.
 */
package unnamed;

import android.webkit.WebSettings;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class MfiCardLoader implements Callable {
    /**
     * Holds a ContextHolder for a nonzero type, or a list of futures sized by EmptyList for type
     * zero.
     */
    public final Object cards;
    private final int type;

    public MfiCardLoader(Object cards, int type) {
        this.type = type;
        this.cards = cards;
    }

    @Override
    public final Object call() {
        if (this.type != 0) {
            // The returned user agent string is discarded.
            WebSettings.getDefaultUserAgent(((ContextHolder) this.cards).context);
            return null;
        }
        ComponentNameCollector collector = new ComponentNameCollector();
        int index = 0;
        while (true) {
            Object futures = this.cards;
            if (index >= ((EmptyList) futures).size) {
                return collector.build();
            }
            ListenableFuture future = (ListenableFuture) ((List) futures).get(index);
            try {
                // keeps the checked exception catchable below
                if (false) {
                    throw (ExecutionException) null;
                }
                MfiResponse response = (MfiResponse) ExecutorHelper.getDone(future);
                // A response with no cards contributes nothing.
                if (!response.cards.isEmpty()) {
                    for (MfiCardItem item : (Iterable<MfiCardItem>) response.cards) {
                        MfiCard card = item.card;
                        if (card == null) {
                            card = MfiCard.DEFAULT_INSTANCE;
                        }
                        MfiIds ids = card.ids;
                        if (ids == null) {
                            ids = MfiIds.DEFAULT_INSTANCE;
                        }
                        MfiDetails info = card.info;
                        if (info == null) {
                            info = MfiDetails.DEFAULT_INSTANCE;
                        }
                        ProtoBuilder sessionBuilder = Session.DEFAULT_INSTANCE.newBuilder();
                        ProtoBuilder variantBuilder = Variant.DEFAULT_INSTANCE.newBuilder();
                        String name = info.name;
                        if (!variantBuilder.message.isMutable()) {
                            variantBuilder.copyOnWrite();
                        }
                        ProtoMessage2 variantMessage = variantBuilder.message;
                        Variant variant = (Variant) variantMessage;
                        // Throws NullPointerException for a null name before it reaches the
                        // variant.
                        name.getClass();
                        // The name goes into oneof slot 1, not the slot 2 used by MfcCardLoader.
                        variant.valueCase = 1;
                        variant.value = name;
                        int serviceCode = TaskUtil.cardTypeNumber(info.serviceCode);
                        // A zero type number becomes 1, which fromServiceCode maps to UNKNOWN.
                        if (serviceCode == 0) {
                            serviceCode = 1;
                        }
                        EmoneyCardType cardType = MonetApi.fromServiceCode(serviceCode);
                        if (!variantMessage.isMutable()) {
                            variantBuilder.copyOnWrite();
                        }
                        Variant typedVariant = (Variant) variantBuilder.message;
                        typedVariant.type = cardType.getNumber();
                        typedVariant.flags |= 1;
                        if (!sessionBuilder.message.isMutable()) {
                            sessionBuilder.copyOnWrite();
                        }
                        Session session = (Session) sessionBuilder.message;
                        Variant builtVariant = (Variant) variantBuilder.build();
                        builtVariant.getClass();
                        session.window = builtVariant;
                        session.version |= 2;
                        GooglePaymentMethodId paymentMethodId = ids.paymentMethodId;
                        if (paymentMethodId == null) {
                            paymentMethodId = GooglePaymentMethodId.DEFAULT_INSTANCE;
                        }
                        if (!sessionBuilder.message.isMutable()) {
                            sessionBuilder.copyOnWrite();
                        }
                        Session withPosition = (Session) sessionBuilder.message;
                        paymentMethodId.getClass();
                        withPosition.position = paymentMethodId;
                        withPosition.version |= 1;
                        // The expiry is read from item.card again, with the same null-to-default
                        // fallback used for card above.
                        MfiCard itemCard = item.card;
                        if (itemCard == null) {
                            itemCard = MfiCard.DEFAULT_INSTANCE;
                        }
                        EmoneyCard emoneyCard = itemCard.emoneyCard;
                        if (emoneyCard == null) {
                            emoneyCard = EmoneyCard.DEFAULT_INSTANCE;
                        }
                        CardExpiry expiry = emoneyCard.expiry;
                        if (expiry == null) {
                            expiry = CardExpiry.DEFAULT_INSTANCE;
                        }
                        AmountMessage schedule = MonetApi.toTimestamp(expiry);
                        if (!sessionBuilder.message.isMutable()) {
                            sessionBuilder.copyOnWrite();
                        }
                        Session withSchedule = (Session) sessionBuilder.message;
                        schedule.getClass();
                        withSchedule.schedule = schedule;
                        withSchedule.version |= 4;
                        // Adds one Session per card item, so a response with three items adds
                        // three entries.
                        collector.add(((Session) sessionBuilder.build()).toByteString());
                    }
                }
            } catch (ExecutionException e) {
                CommonUtil.logAtSite(MonetApi.logger.atSevere(), "Could not read MFI card.", "com/google/nbu/paisa/flutter/plugins/monet/MonetApi",
                        "getMfiEmoneyCards", '\u0204', "MonetApi.java", e);
            }
            index++;
        }
    }
}
