/*
 * Binds or unbinds a CredentialManagerHostApi on the getCredential channel of the given messenger,
 * using the codec produced by codecFactory.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public final class CredentialManagerApi {
    private static final sdp codecFactory = new sdw(new LazyInitializers(5));

    public static final void setUp(BinaryMessenger binaryMessenger, CredentialManagerHostApi api) {
        int suffixLength = "".length();
        // A "." is appended to the channel name only when suffixLength is positive.
        BasicMessageChannel basicMessageChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_android_credential_manager.CredentialManagerApi.getCredential" + (suffixLength > 0 ? "." : ""), (MessageCodec) codecFactory.a());
        if (api != null) {
            basicMessageChannel.setMessageHandler(new MessageHandlers(api, 14));
        } else {
            basicMessageChannel.setMessageHandler(null);
        }
    }
}
