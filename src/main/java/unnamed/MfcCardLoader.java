/*
 * Callable that turns a list of card futures into a collection of serialized Session messages, one
 * per response that carries an emoney card. Futures are read with ExecutorHelper.getDone, so each
 * must already be complete when call() runs. A failed future is logged and skipped, so one bad
 * card does not drop the others. For each card it builds a Variant holding the name and type, then
 * a Session holding that variant, the payment method id, an expiry-derived schedule and, for WAON
 * or NANACO types, one extra number.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class MfcCardLoader implements Callable {
    /**
     * Elements are read with get(), but the size comes from the EmptyList size field, so the
     * object must be an EmptyList subtype.
     */
    public final AidList cardFutures;

    public MfcCardLoader(AidList cardFutures) {
        this.cardFutures = cardFutures;
    }

    @Override
    public final Object call() {
        ComponentNameCollector collector = new ComponentNameCollector();
        int index = 0;
        while (true) {
            List futures = this.cardFutures;
            // The loop returns once every index has been visited. An empty list yields an empty
            // collection.
            if (index >= ((EmptyList) futures).size) {
                return collector.build();
            }
            ListenableFuture future = (ListenableFuture) futures.get(index);
            try {
                // keeps the checked exception catchable below
                if (false) {
                    throw (ExecutionException) null;
                }
                CardResponse response = (CardResponse) ExecutorHelper.getDone(future);
                CardDetail detail = response.detail;
                if (detail == null) {
                    detail = CardDetail.DEFAULT_INSTANCE;
                }
                // Bit 2 of detail.flags gates the whole card branch. Responses without it add
                // nothing.
                if ((detail.flags & 2) != 0) {
                    CardDetail cardDetail = response.detail;
                    if (cardDetail == null) {
                        cardDetail = CardDetail.DEFAULT_INSTANCE;
                    }
                    EmoneyCard card = cardDetail.emoneyCard;
                    if (card == null) {
                        card = EmoneyCard.DEFAULT_INSTANCE;
                    }
                    int serviceCode = TaskUtil.cardTypeNumber(card.serviceCode);
                    // A zero type number becomes 1 before mapping. fromServiceCode(1) falls to its
                    // default case, so such cards become UNKNOWN.
                    if (serviceCode == 0) {
                        serviceCode = 1;
                    }
                    EmoneyCardType cardType = MonetApi.fromServiceCode(serviceCode);
                    ProtoBuilder sessionBuilder = Session.DEFAULT_INSTANCE.newBuilder();
                    ProtoBuilder variantBuilder = Variant.DEFAULT_INSTANCE.newBuilder();
                    String name = card.name;
                    if (!variantBuilder.message.isMutable()) {
                        variantBuilder.copyOnWrite();
                    }
                    ProtoMessage2 variantMessage = variantBuilder.message;
                    Variant variant = (Variant) variantMessage;
                    name.getClass();
                    // The name goes into oneof slot 2. MfiCardLoader puts its names in slot 1.
                    variant.valueCase = 2;
                    variant.value = name;
                    // variantMessage was captured after the earlier copy, so this check normally
                    // finds it mutable and does not copy again.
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
                    // Each version bit marks one Session field as set: 2 for window, 1 for
                    // position, 4 for schedule and 8 for expiresAt.
                    session.version |= 2;
                    GooglePaymentMethodId paymentMethodId = cardDetail.paymentMethodId;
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
                    CardExpiry expiry = card.expiry;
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
                    if (cardType == EmoneyCardType.WAON) {
                        EmoneyWrapper details = card.details;
                        if (details == null) {
                            details = EmoneyWrapper.DEFAULT_INSTANCE;
                        }
                        // The WAON data is used only when the details oneof holds kind 3.
                        // Otherwise a default wrapper supplies default WaonInfo.
                        WaonInfo waon = (details.kind == 3 ? (WaonWrapper) details.value : WaonWrapper.DEFAULT_INSTANCE).waon;
                        if (waon == null) {
                            waon = WaonInfo.DEFAULT_INSTANCE;
                        }
                        long points = waon.points;
                        if (!sessionBuilder.message.isMutable()) {
                            sessionBuilder.copyOnWrite();
                        }
                        Session withPoints = (Session) sessionBuilder.message;
                        withPoints.version |= 8;
                        // For WAON cards, the points value is stored in expiresAt.
                        withPoints.expiresAt = points;
                    } else if (cardType == EmoneyCardType.NANACO) {
                        EmoneyWrapper details = card.details;
                        if (details == null) {
                            details = EmoneyWrapper.DEFAULT_INSTANCE;
                        }
                        NanacoInfo nanaco = (details.kind == 2 ? (NanacoWrapper) details.value : NanacoWrapper.DEFAULT_INSTANCE).nanaco;
                        if (nanaco == null) {
                            nanaco = NanacoInfo.DEFAULT_INSTANCE;
                        }
                        // For NANACO cards, expiresAt gets balance plus points as an int. For
                        // example, a balance of 500 with 20 points gives 520.
                        int total = nanaco.balance + nanaco.points;
                        if (!sessionBuilder.message.isMutable()) {
                            sessionBuilder.copyOnWrite();
                        }
                        Session withTotal = (Session) sessionBuilder.message;
                        withTotal.version |= 8;
                        withTotal.expiresAt = total;
                    }
                    // Sessions are added in future order, and only for responses that passed the
                    // flag check.
                    collector.add(((Session) sessionBuilder.build()).toByteString());
                }
            } catch (ExecutionException e) {
                // An ExecutionException from a failed future is logged at severe level, and the
                // loop continues with the next index.
                CommonUtil.logAtSite(MonetApi.logger.atSevere(), "Could not read MFC card.", "com/google/nbu/paisa/flutter/plugins/monet/MonetApi",
                        "getMfcEmoneyCards", '\u022f', "MonetApi.java", e);
            }
            index++;
        }
    }
}
