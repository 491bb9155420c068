/*
 * Binds three Pigeon message channels, one per method name under a shared prefix. Each gets a
 * handler that carries the plugin and a case id; a null plugin removes the handlers instead.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

/** Pigeon host API of the SMS reader: registers (or, for a null api, clears) its channel handlers. */
public final class SmsReaderHostApi {
    private static final String PREFIX = "dev.flutter.pigeon.sms_reader.SmsReaderApi.";

    private SmsReaderHostApi() {}

    public static void setUp(BinaryMessenger messenger, SmsReaderPlugin api) {
        // The case ids 10, 11 and 12 are what PigeonMessageHandler receives to tell the three
        // methods apart.
        register(messenger, "encodeRequest", api, 10);
        register(messenger, "decodeResponse", api, 11);
        register(messenger, "getMessageCount", api, 12);
    }

    private static void register(BinaryMessenger messenger, String method, SmsReaderPlugin api, int caseId) {
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(messenger, PREFIX + method, StandardMessageCodec.INSTANCE);
        channel.setMessageHandler(api == null ? null : new PigeonMessageHandler(api, caseId));
    }
}
