/*
 * Registers or removes the Pigeon message channel for the requestPhoneNumberHint host call on a
 * background task queue. Passing a plugin installs case 1 of PigeonMessageHandler, which forwards
 * the call to that plugin. Passing null removes the handler. The codec comes from one shared lazy
 * holder.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public final class PhoneNumberHintPigeon {
    private static final LazyValue codecFactory = new SynchronizedLazyValue(new LazyInitializer(10));

    public static final void setUp(BinaryMessenger binaryMessenger, PhoneNumberHintPlugin phoneNumberHintPlugin) {
        String emptySuffix = "";
        BinaryMessenger.TaskQueue makeBackgroundTaskQueue = binaryMessenger.makeBackgroundTaskQueue();
        Object codec = codecFactory.getValue();
        BasicMessageChannel basicMessageChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_phone_number_hint.PhoneNumberHintPigeonApi.requestPhoneNumberHint".concat("".length() > 0 ? "." : emptySuffix), (MessageCodec) codec, makeBackgroundTaskQueue);
        // A null plugin unregisters the channel; onDetachedFromEngine relies on this.
        if (phoneNumberHintPlugin != null) {
            basicMessageChannel.setMessageHandler(new PigeonMessageHandler(phoneNumberHintPlugin, 1));
        } else {
            basicMessageChannel.setMessageHandler(null);
        }
    }
}
