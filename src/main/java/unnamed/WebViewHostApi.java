/*
 * setUp makes one BasicMessageChannel per host method, named with the pigeon prefix plus the
 * method name and using the standard codec. Each channel gets a MessageDispatcher carrying its own
 * case index.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

/** Pigeon host API of the micro-app web view: registers (or, for a null api, clears) its channel handlers. */
public final class WebViewHostApi {
    private static final String PREFIX = "dev.flutter.pigeon.microapp_webview.WebViewHostApi.";

    private WebViewHostApi() {}

    public static void setUp(BinaryMessenger messenger, WebViewPlugin api) {
        register(messenger, "getDefaultUserAgent", api, 8);
        register(messenger, "lookup", api, 9);
        register(messenger, "clearCache", api, 10);
    }

    private static void register(BinaryMessenger messenger, String method, WebViewPlugin api, int caseIndex) {
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(messenger, PREFIX + method, StandardMessageCodec.INSTANCE);
        // A null api sets a null handler, so setUp(messenger, null) leaves all three channels
        // without a handler.
        channel.setMessageHandler(api == null ? null : new MessageDispatcher(api, caseIndex));
    }
}
