/*
 * Answers a pending getAllCards channel call with one map per card. The request id keys the
 * plugin's pendingGetAllCards map, and either outcome answers and removes that entry. On success,
 * each card's fields are copied under result keys, with numeric token states and networks turned
 * into fixed strings. The card whose id field matches the response's default id is flagged as
 * default.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;

final class GetAllCardsCallback implements AsyncCallback<CardListResponse> {
    final TapAndPayPlugin plugin;
    private final String getAllCardsRequestId;

    public GetAllCardsCallback(TapAndPayPlugin tapAndPayPlugin, String requestId) {
        this.plugin = tapAndPayPlugin;
        this.getAllCardsRequestId = requestId;
    }

    @Override
    public void onFailure(Throwable t) {
        CircularNumber.logError(TapAndPayPlugin.LOGGER.getBackend(), "Failed to invoke getAllCards.", "com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin$GetAllCardsCallback", "onFailure", '\u053b', "TapAndPayPlugin.java", t);
        // The result is answered only while the id is still pending, then removed, so a late or
        // repeated callback sends nothing.
        if (this.plugin.pendingGetAllCards.containsKey(this.getAllCardsRequestId)) {
            TapAndPayPlugin.reportError(t, (MethodChannel.Result) this.plugin.pendingGetAllCards.get(this.getAllCardsRequestId), "getAllCardsResultError");
            this.plugin.pendingGetAllCards.remove(this.getAllCardsRequestId);
        }
    }

    @Override
    public void onSuccess(CardListResponse cardListResponse) {
        // A null response or a null card array both yield an empty list rather than an error.
        CardInfo[] cardInfoArr = new CardInfo[0];
        if (!(cardListResponse == null || cardListResponse.cards == null)) {
            cardInfoArr = cardListResponse.cards;
        }
        ArrayList arrayList = new ArrayList();
        // With no response there is no default id, so every card gets isDefault false.
        String defaultCardId = cardListResponse != null ? cardListResponse.defaultCardId : null;
        for (CardInfo cardInfo : cardInfoArr) {
            HashMap hashMap = new HashMap();
            hashMap.put("googleTokenIdResultKey", cardInfo.B);
            String tokenState = "tokenStateInactive";
            // A card with no status object, or a status outside 1 to 6, keeps
            // "tokenStateInactive"; for example status 5 gives "tokenStateActive" and status 0 or
            // 7 stays inactive.
            if (cardInfo.g != null) {
                int tokenStatus = cardInfo.g.b;
                if (tokenStatus == 1) {
                    tokenState = "tokenStateUntokenized";
                } else if (tokenStatus == 2) {
                    tokenState = "tokenStatePending";
                } else if (tokenStatus == 3) {
                    tokenState = "tokenStateNeedsIdentityVerification";
                } else if (tokenStatus == 4) {
                    tokenState = "tokenStateSuspended";
                } else if (tokenStatus == 5) {
                    tokenState = "tokenStateActive";
                } else if (tokenStatus == 6) {
                    tokenState = "tokenStateFelicaPendingProvisioning";
                }
            }
            hashMap.put("tokenStateResultKey", tokenState);
            hashMap.put("tokenLastDigitsResultKey", cardInfo.m);
            hashMap.put("panLastDigitsResultKey", cardInfo.h);
            int network = cardInfo.f;
            String cardNetwork;
            // Value 17 is checked before the switch because the switch only covers 1 to 12.
            if (network == 17) {
                cardNetwork = "cardNetworkRupay";
            } else {
                switch (network) {
                    case 1:
                        cardNetwork = "cardNetworkAmex";
                        break;
                    case 2:
                        cardNetwork = "cardNetworkDiscover";
                        break;
                    case 3:
                        cardNetwork = "cardNetworkMastercard";
                        break;
                    case 4:
                        cardNetwork = "cardNetworkVisa";
                        break;
                    case 5:
                        cardNetwork = "cardNetworkInterac";
                        break;
                    case 6:
                        cardNetwork = "cardNetworkPrivateLabel";
                        break;
                    case 7:
                        cardNetwork = "cardNetworkEftpos";
                        break;
                    case 8:
                        cardNetwork = "cardNetworkMaestro";
                        break;
                    case 9:
                        cardNetwork = "cardNetworkId";
                        break;
                    case 10:
                        cardNetwork = "cardNetworkQuicpay";
                        break;
                    case 11:
                        cardNetwork = "cardNetworkJcb";
                        break;
                    case 12:
                        cardNetwork = "cardNetworkElo";
                        break;
                    // Any other value, for example 13, is logged with the number and reported as
                    // "cardNetworkOther".
                    default:
                        ((LogRecord) ((LogRecord) TapAndPayPlugin.LOGGER.atLevel()).withSource("com/google/nbu/paisa/flutter/plugins/tapandpay/TapAndPayPlugin", "getCardNetwork", 1125, "TapAndPayPlugin.java")).logFormat("Card network cannot be identified %d", network);
                        cardNetwork = "cardNetworkOther";
                        break;
                }
            }

            hashMap.put("cardNetworkResultKey", cardNetwork);
            Uri uri = cardInfo.i;
            // A missing image URI is sent as an empty string, not null.
            hashMap.put("cardImageUrlResultKey", uri == null ? "" : uri.toString());
            IssuerInfo issuerInfo = (IssuerInfo) cardInfo.l;
            String emptyPhoneNumber = "";
            // A missing issuer likewise gives an empty phone number.
            hashMap.put("cardIssuerPhoneNumberResultKey", issuerInfo != null ? issuerInfo.phoneNumber : emptyPhoneNumber);
            hashMap.put("clientTokenIdResultKey", cardInfo.a);
            // The same field feeds both the client token id key and the billing card id key.
            hashMap.put("billingCardIdResultKey", cardInfo.a);
            hashMap.put("cloudPaymentMethodIdResultKey", cardInfo.G);
            hashMap.put("serverTokenResultKey", cardInfo.c);
            boolean isDefault = true;
            // A card is the default only when the default id is non-null and equals that same
            // field.
            if (defaultCardId == null || !defaultCardId.equals(cardInfo.a)) {
                isDefault = false;
            }
            hashMap.put("isDefaultResultKey", Boolean.valueOf(isDefault));
            arrayList.add(hashMap);
        }
        TapAndPayPlugin tapAndPayPlugin = this.plugin;
        String requestId = this.getAllCardsRequestId;
        if (tapAndPayPlugin.pendingGetAllCards.containsKey(requestId)) {
            ((MethodChannel.Result) this.plugin.pendingGetAllCards.get(requestId)).success(arrayList);
            this.plugin.pendingGetAllCards.remove(requestId);
        }
    }
}
