/*
 * setUp builds both channels with AdsMessageCodec on every call and then either installs their
 * handlers or clears them. Each handler takes the first element of the incoming list as its
 * argument and, once the work returns, replies with PigeonApiCodec.wrap(null).
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.List;

/**
 * The Pigeon host API of {@link AdsPlugin}, on {@link AdsMessageCodec}: "sendActiveViewPing" sends an
 * active-view ping to its url, "endVisibilitySession" ends the visibility session of an ad's tag
 * (sending its end-of-session hit if it started). Both answer a one-element list holding null.
 */
public final class AdsHostApi {
    static final String PREFIX = "dev.flutter.pigeon.ads.AdsHostApi.";

    private AdsHostApi() {
    }

    /** Registers the plugin's handlers, or removes them when {@code plugin} is null. */
    public static void setUp(BinaryMessenger messenger, AdsPlugin plugin) {
        BasicMessageChannel<Object> ping = new BasicMessageChannel<>(messenger, PREFIX + "sendActiveViewPing", AdsMessageCodec.INSTANCE);
        BasicMessageChannel<Object> end = new BasicMessageChannel<>(messenger, PREFIX + "endVisibilitySession", AdsMessageCodec.INSTANCE);
        // A null plugin clears both handlers, so messages on these channels no longer reach any
        // plugin code.
        if (plugin == null) {
            ping.setMessageHandler(null);
            end.setMessageHandler(null);
            return;
        }
        ping.setMessageHandler((message, reply) -> {
            ActiveViewPingRequest request = (ActiveViewPingRequest) ((List) message).get(0);
            // A new LifecycleObserver is made for every ping, so nothing carries over between
            // pings; request.url is both its constructor argument and the send target.
            new LifecycleObserver(request.url).send(request.url, "", request.requestType);
            reply.reply(PigeonApiCodec.wrap(null));
        });
        end.setMessageHandler((message, reply) -> {
            plugin.delegate.endSession((String) ((List) message).get(0));
            reply.reply(PigeonApiCodec.wrap(null));
        });
    }
}
