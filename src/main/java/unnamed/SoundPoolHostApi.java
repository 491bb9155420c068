/*
 * Registers or clears the Dart-callable load and play message channels for the sound pool API.
 * Both channels share one lazily built codec. Each gets a message handler bound to the given API
 * with its own selector, and passing a null API removes both handlers.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public final class SoundPoolHostApi {

    static final SoundPoolHostApi instance = new SoundPoolHostApi();
    // Lazily created codec shared by the host API channels.
    private static final LazyValue codec;

    static {
        LazyInitializer codecSupplier = new LazyInitializer(12);
        // The codec is built on first get and then reused by both channels.
        codec = new LockedLazy(codecSupplier);
    }

    public static void setUp(BinaryMessenger messenger, SoundPoolApi api) {
        // The suffix source is empty, so its length is 0 and channel names are used without a
        // trailing dot or suffix.
        String channelSuffix = "";
        int suffixLength = "".length();
        LazyValue codecHolder = SoundPoolHostApi.codec;
        MessageCodec loadCodec = (MessageCodec) codecHolder.get();
        if (suffixLength > 0) {
            channelSuffix = ".";
        }
        {
            String channelName = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_sound_pool.SoundPoolHostApi.load".concat(channelSuffix);
            BasicMessageChannel channel = new BasicMessageChannel(messenger, channelName, loadCodec);
            if (api != null) {
                // Each channel's handler is created with a distinct selector so load and play
                // reach different API methods.
                channel.setMessageHandler(new PigeonMessageHandler(api, 17));
            } else {
                // A null API unregisters the handler, which is how detaching stops incoming calls.
                channel.setMessageHandler((BasicMessageChannel.MessageHandler<Object>) null);
            }
        }
        {
            String channelName = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_sound_pool.SoundPoolHostApi.play".concat(channelSuffix);
            MessageCodec playCodec = (MessageCodec) codecHolder.get();
            BasicMessageChannel channel = new BasicMessageChannel(messenger, channelName, playCodec);
            if (api != null) {
                channel.setMessageHandler(new PigeonMessageHandler(api, 18));
            } else {
                channel.setMessageHandler((BasicMessageChannel.MessageHandler<Object>) null);
            }
        }
    }
}
