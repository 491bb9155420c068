package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * Pigeon host API of {@link MonetPlugin} (the wallet's cards, passes and valuables): each method's
 * channel is answered by {@link MessageDispatcher} with the case of that method.
 */
public final class MonetHostApi {
    private static final String PREFIX = "dev.flutter.pigeon.monet.MonetHostApi.";

    private MonetHostApi() {}

    /** Registers the API's handlers for the plugin, or clears them for a null plugin. */
    public static void setUp(BinaryMessenger messenger, MonetPlugin api) {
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
    }

    private static void register(BinaryMessenger messenger, String method, MonetPlugin api, int caseIndex) {
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(messenger, PREFIX + method, StandardMessageCodec.INSTANCE);
        channel.setMessageHandler(api == null ? null : new MessageDispatcher(api, caseIndex));
    }
}
