/*
 * Wires the plugin's three calls to Flutter message channels: setUp opens one BasicMessageChannel
 * per method name, using the shared codec, and either attaches a MessageDispatcher for that
 * method's case or clears the handler.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * The Pigeon host API of the Constellation plugin: one channel per call, each answered by the
 * {@link MessageDispatcher} case that serves it (4 verifiedPhoneNumbers, 5
 * verifiedCachedPhoneNumbers, 6 setAsterismConsent), with the {@link ConstellationMessageCodec}.
 */
public final class ConstellationApi {
    static final String PREFIX = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_constellation.ConstellationApi.";
    private static final String[] METHODS = {"verifiedPhoneNumbers", "verifiedCachedPhoneNumbers", "setAsterismConsent"};
    /**
     * Parallel to METHODS by index, so the two arrays must keep the same length and order; for
     * example, index 2 pairs setAsterismConsent with case 6.
     */
    private static final int[] CASES = {4, 5, 6};

    private ConstellationApi() {
    }

    /** Registers the plugin's handlers, or removes them when {@code plugin} is null. */
    public static void setUp(BinaryMessenger messenger, ConstellationPlugin plugin) {
        for (int i = 0; i < METHODS.length; i++) {
            BasicMessageChannel<Object> channel =
                    new BasicMessageChannel<>(messenger, PREFIX + METHODS[i], ConstellationMessageCodec.INSTANCE);
            channel.setMessageHandler(plugin == null ? null : new MessageDispatcher(plugin, CASES[i]));
        }
    }
}
