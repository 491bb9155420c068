/*
 * Registers three pigeon message channels for the integrity token API. Each is named PREFIX plus a
 * method name and uses StandardMessageCodec. Each is bound to a PigeonMessageHandler with the
 * matching kind.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

/** Sets up the message channels of the integrity token API (PigeonMessageHandler kinds 0, 2 and 3). */
public final class IntegrityTokenChannel {
    static final String PREFIX = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_integrity_token.IntegrityTokenPigeonApi.";

    private IntegrityTokenChannel() {}

    /** Answers the channels with {@code api}; a null api clears their handlers. */
    public static void setUp(BinaryMessenger binaryMessenger, IntegrityTokenHostApi api) {
        String[] methods = {"requestIntegrityToken", "prepareIntegrityToken", "requestStandardIntegrityToken"};
        // The arrays are parallel: index 1 pairs "prepareIntegrityToken" with kind 2, so a new
        // method needs an entry in both arrays.
        int[] kinds = {0, 2, 3};
        for (int i = 0; i < methods.length; i++) {
            BasicMessageChannel<Object> channel =
                    new BasicMessageChannel<>(binaryMessenger, PREFIX + methods[i], StandardMessageCodec.INSTANCE);
            channel.setMessageHandler(api == null ? null : new PigeonMessageHandler(api, kinds[i]));
        }
    }
}
