/*
 * Wires each Monet host API method to its own message channel. The channel name is PREFIX plus the
 * method name, and every channel uses the same MonetMessageCodec. Ten methods are answered by
 * MessageDispatcher with case numbers 11 to 20, and the WALLET_METHODS names by
 * WalletMessageHandler with their array index as the case. Passing a null plugin sets a null
 * handler on the same channels, which removes the earlier handlers.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * Pigeon host API of {@link MonetPlugin} (the wallet's cards, passes and valuables): each method's
 * channel is answered by {@link MessageDispatcher} or {@link WalletMessageHandler} with the case of
 * that method, in the API's codec ({@link MonetMessageCodec}: pass origins and passes).
 */
public final class MonetHostApi {
    /**
     * Channel names must match the Dart side exactly. For example, "viewCard" is served on PREFIX
     * followed by viewCard.
     */
    private static final String PREFIX = "dev.flutter.pigeon.monet.MonetHostApi.";

    /**
     * The API's methods that {@link WalletMessageHandler} answers, by its case number, each named as
     * that case's callback labels it; cases 13, 16 and 17 give no name of their own and stay unset.
     */
    private static final String[] WALLET_METHODS = {
        "viewAutoloadSettings", "viewEmoneyCard", "refreshEmoneyTransactions", "viewHomeScreen",
        "viewPassByPassId", "viewPassByObjectId", "viewMdoc", "addLoyaltyPass", "viewDeeplink",
        "openScanToAdd", "openAadhaarApp", "viewLowBalanceNotificationSettings",
        "viewPurchasableTransitCards", null, "isPassesUpdateNotificationsEnabled",
        "setPassesUpdateNotificationsEnabled", null, null, "setAutoLinkedPassesEnabled"};

    private MonetHostApi() {}

    /** Registers the API's handlers for the plugin, or clears them for a null plugin. */
    public static void setUp(BinaryMessenger messenger, MonetPlugin api) {
        // These case numbers belong to MessageDispatcher and are separate from
        // WalletMessageHandler's indexes, so case 13 here (viewTransaction) has nothing to do with
        // the null entry at index 13 of WALLET_METHODS.
        register(messenger, "viewCard", api, 11);
        register(messenger, "isPayModuleAvailable", api, 12);
        register(messenger, "viewTransaction", api, 13);
        register(messenger, "requestAccess", api, 14);
        register(messenger, "setSupportInfo", api, 15);
        register(messenger, "fetchPasses", api, 16);
        register(messenger, "fetchValuables", api, 17);
        register(messenger, "fetchMdocInfoList", api, 18);
        register(messenger, "getWalletStatus", api, 19);
        register(messenger, "fetchEmoneyCards", api, 20);
        for (int i = 0; i < WALLET_METHODS.length; i++) {
            // Null entries get no channel at all. For example, index 0 serves viewAutoloadSettings
            // with case 0, and index 13 is skipped.
            if (WALLET_METHODS[i] != null) {
                new BasicMessageChannel<Object>(messenger, PREFIX + WALLET_METHODS[i], MonetMessageCodec.INSTANCE)
                        .setMessageHandler(api == null ? null : new WalletMessageHandler(api, i));
            }
        }
    }

    private static void register(BinaryMessenger messenger, String method, MonetPlugin api, int caseIndex) {
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(messenger, PREFIX + method, MonetMessageCodec.INSTANCE);
        // A new dispatcher is made for each method, each holding the same plugin and its own case
        // number.
        channel.setMessageHandler(api == null ? null : new MessageDispatcher(api, caseIndex));
    }
}
