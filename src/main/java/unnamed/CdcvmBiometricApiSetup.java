/*
 * Registers or clears the handlers for the two biometric API message channels on a messenger.
 * Passing an api installs one handler per channel. Passing null removes them, which is how the
 * plugin unhooks itself when it detaches from the engine.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public final class CdcvmBiometricApiSetup {

    static final CdcvmBiometricApiSetup INSTANCE = new CdcvmBiometricApiSetup();
    /**
     * Built once in the static block and asked for a codec each time a channel is made.
     */
    private static final CodecSupplier messageCodec;

    public static final void setUp(BinaryMessenger binaryMessenger, CdcvmBiometricApi api) {
        String separator = "";
        // The suffix is empty, so its length is 0, the separator stays empty, and both channel
        // names are used with nothing appended.
        int suffixLength = "".length();
        CodecSupplier codecSupplier = CdcvmBiometricApiSetup.messageCodec;
        MessageCodec codec = (MessageCodec) codecSupplier.get();
        if (suffixLength > 0) {
            separator = ".";
        }

        String enrolledChannelName = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_cdcvm_biometric.CdcvmBiometricApi.isBiometricEnrolled"
                .concat(separator);
        BasicMessageChannel channel = new BasicMessageChannel<>(binaryMessenger, enrolledChannelName, codec);
        if (api != null) {
            channel.setMessageHandler(new BiometricHandler(api, 2));
        } else {
            channel.setMessageHandler(null);
        }

        String authenticateChannelName = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_cdcvm_biometric.CdcvmBiometricApi.authenticate"
                .concat(separator);
        MessageCodec authenticateCodec = (MessageCodec) codecSupplier.get();
        BasicMessageChannel authenticateChannel = new BasicMessageChannel<>(binaryMessenger, authenticateChannelName, authenticateCodec);
        if (api != null) {
            authenticateChannel.setMessageHandler(new BiometricHandler(api, 3));
        } else {
            authenticateChannel.setMessageHandler(null);
        }
    }

    static {
        CodecPool codecPool = new CodecPool(8);
        messageCodec = new PooledCodecSupplier(codecPool);
    }
}
