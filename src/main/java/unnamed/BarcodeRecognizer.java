/*
 * Base class holding a static helper that wires the two pigeon channels of the SMS consent API to
 * a plugin. Each channel encodes its messages with ConsentStatusCodec, and a PigeonMessageHandler
 * of the plugin answers them, tagged 8 for start and 9 for stop.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * Base of the barcode recognizer the application hands to the share-intent plugin. It also sets
 * up the pigeon channels of the SMS user consent API ({@link #setUpSmsConsentApi}).
 */
public class BarcodeRecognizer {
    private static final String START_CHANNEL = "dev.flutter.pigeon.sms_consent.SmsConsentApi.startSmsConsent";
    private static final String STOP_CHANNEL = "dev.flutter.pigeon.sms_consent.SmsConsentApi.stopSmsConsent";

    /**
     * Registers the start and stop handlers of the SMS consent API for {@code plugin}; a null
     * plugin clears them, as on engine detach.
     */
    public static void setUpSmsConsentApi(BinaryMessenger messenger, SmsConsentPlugin plugin) {
        // Channel names and codec must match the Dart side, or its calls find no handler.
        BasicMessageChannel<Object> start = new BasicMessageChannel<>(messenger, START_CHANNEL, ConsentStatusCodec.INSTANCE);
        // A null handler unregisters the channel, so after detach no handler keeps the plugin.
        start.setMessageHandler(plugin != null ? new PigeonMessageHandler(plugin, 8) : null);
        BasicMessageChannel<Object> stop = new BasicMessageChannel<>(messenger, STOP_CHANNEL, ConsentStatusCodec.INSTANCE);
        stop.setMessageHandler(plugin != null ? new PigeonMessageHandler(plugin, 9) : null);
    }
}
